/*
 * Registers LandingScreenViewModel with Hilt's view model support in two parts. BindsModule adds
 * the injected instance to a map of ViewModel keyed by a class-name string, and KeyModule adds
 * that same string to a set of strings.
 */
package apps.sellaro.lms.landingPage.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LandingScreenViewModel_HiltModules {
  private LandingScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key is the same string that KeyModule.provide() returns, so the set entry and the
     * map entry refer to one view model.
     */
    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.landingPage.presentation.LandingScreenViewModel")
    public abstract ViewModel binds(LandingScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.landingPage.presentation.LandingScreenViewModel";
    }
  }
}
