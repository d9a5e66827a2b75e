/*
 * Declares two Dagger modules that register ProfileViewModel by its fully qualified class name:
 * KeyModule contributes that name to a set of strings, while BindsModule adds the view model to a
 * map of ViewModel under the same key.
 */
package apps.sellaro.lms.overAllProfile.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.overAllProfile.presentation.ProfileViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must stay identical to the string KeyModule.provide returns so the set entry
     * and map entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.overAllProfile.presentation.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }
}
