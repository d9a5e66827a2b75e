/*
 * Declares two Dagger modules that register MyProfileViewModel by its fully qualified class name:
 * KeyModule adds that name to a set of strings, and BindsModule adds the view model to a map of
 * ViewModel keyed by it.
 */
package apps.sellaro.lms.profile.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyProfileViewModel_HiltModules {
  private MyProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.profile.presentation.MyProfileViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey copies the string KeyModule.provide returns, so the set and map entries for
     * this view model use one name.
     */
    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.profile.presentation.MyProfileViewModel")
    public abstract ViewModel binds(MyProfileViewModel vm);
  }
}
