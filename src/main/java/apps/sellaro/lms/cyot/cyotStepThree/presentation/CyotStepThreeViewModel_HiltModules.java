/*
 * Registers CyotStepThreeViewModel with Hilt through two Dagger modules: BindsModule enters it in
 * a String-keyed ViewModel map, and KeyModule adds the same key to a string set.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CyotStepThreeViewModel_HiltModules {
  private CyotStepThreeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.cyot.cyotStepThree.presentation.CyotStepThreeViewModel")
    public abstract ViewModel binds(CyotStepThreeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey in BindsModule exactly so the map entry and the set entry name
      // the same class.
      return "apps.sellaro.lms.cyot.cyotStepThree.presentation.CyotStepThreeViewModel";
    }
  }
}
