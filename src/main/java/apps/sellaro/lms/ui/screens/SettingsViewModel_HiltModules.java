/*
 * Puts SettingsViewModel into Dagger's String-keyed ViewModel map via BindsModule. KeyModule
 * contributes the same class-name string to a set of keys.
 */
package apps.sellaro.lms.ui.screens;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.ui.screens.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Needs to match the @StringKey value above exactly; if the two drift apart, the key set no
      // longer names the map entry.
      return "apps.sellaro.lms.ui.screens.SettingsViewModel";
    }
  }
}
