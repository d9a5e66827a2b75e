/*
 * Declares two Dagger modules that register AssignmentAnalysisViewModel by its fully qualified
 * class name: KeyModule puts that name into a set of strings, and BindsModule puts the view model
 * into a map of ViewModel under the same name.
 */
package apps.sellaro.lms.performanceAnalysis.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssignmentAnalysisViewModel_HiltModules {
  private AssignmentAnalysisViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.performanceAnalysis.viewModel.AssignmentAnalysisViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key has to equal the string KeyModule.provide returns, so that both multibindings
     * identify this view model by one name.
     */
    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.performanceAnalysis.viewModel.AssignmentAnalysisViewModel")
    public abstract ViewModel binds(AssignmentAnalysisViewModel vm);
  }
}
