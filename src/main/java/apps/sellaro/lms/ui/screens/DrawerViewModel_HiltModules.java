/*
 * Adds DrawerViewModel to Dagger's String-keyed ViewModel map via BindsModule. KeyModule places
 * the same class-name key into a string set.
 */
package apps.sellaro.lms.ui.screens;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DrawerViewModel_HiltModules {
  private DrawerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.ui.screens.DrawerViewModel")
    public abstract ViewModel binds(DrawerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey in BindsModule, or the set and the map disagree.
      return "apps.sellaro.lms.ui.screens.DrawerViewModel";
    }
  }
}
