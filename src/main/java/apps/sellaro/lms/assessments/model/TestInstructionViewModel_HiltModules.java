/*
 * Registers TestInstructionViewModel through two Dagger modules. KeyModule adds the class name
 * string to a set, and BindsModule maps that same string to the view model as a ViewModel.
 */
package apps.sellaro.lms.assessments.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TestInstructionViewModel_HiltModules {
  /**
   * The private constructor prevents instances; the class only groups the two nested modules.
   */
  private TestInstructionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the @StringKey value below exactly, or the registered key and the map
      // entry diverge.
      return "apps.sellaro.lms.assessments.model.TestInstructionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.assessments.model.TestInstructionViewModel")
    public abstract ViewModel binds(TestInstructionViewModel vm);
  }
}
