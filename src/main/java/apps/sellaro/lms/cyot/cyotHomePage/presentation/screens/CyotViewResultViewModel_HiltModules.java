/*
 * Registers CyotViewResultViewModel with Hilt through two Dagger modules: BindsModule enters it in
 * a String-keyed ViewModel map, and KeyModule adds the same key to a string set.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CyotViewResultViewModel_HiltModules {
  private CyotViewResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.cyot.cyotHomePage.presentation.screens.CyotViewResultViewModel")
    public abstract ViewModel binds(CyotViewResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey above so the set entry and the map entry name the
      // same class.
      return "apps.sellaro.lms.cyot.cyotHomePage.presentation.screens.CyotViewResultViewModel";
    }
  }
}
