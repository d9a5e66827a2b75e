/*
 * Registers CYOTStepTwoViewModel with Hilt under its fully qualified class name. BindsModule puts
 * the instance into a string-keyed map of ViewModel, and KeyModule adds the same name to a set of
 * strings.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CYOTStepTwoViewModel_HiltModules {
  private CYOTStepTwoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.cyot.cyotStepTwo.presentation.CYOTStepTwoViewModel")
    public abstract ViewModel binds(CYOTStepTwoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is the same text as the @StringKey on BindsModule.binds, so the set entry and
      // the map key name the same class.
      return "apps.sellaro.lms.cyot.cyotStepTwo.presentation.CYOTStepTwoViewModel";
    }
  }
}
