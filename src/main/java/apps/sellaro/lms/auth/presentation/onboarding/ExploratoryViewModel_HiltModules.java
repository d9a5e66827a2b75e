/*
 * Registers ExploratoryViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a map of ViewModel bindings under a string key, and KeyModule adds the same string to
 * a set of keys.
 */
package apps.sellaro.lms.auth.presentation.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExploratoryViewModel_HiltModules {
  private ExploratoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key literal here and the one returned by KeyModule.provide must stay identical.
     */
    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.auth.presentation.onboarding.ExploratoryViewModel")
    public abstract ViewModel binds(ExploratoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.auth.presentation.onboarding.ExploratoryViewModel";
    }
  }
}
