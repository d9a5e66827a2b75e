/*
 * Registers TestScoreAnalysisViewModel with Hilt's view model lookup. BindsModule maps its fully
 * qualified class name to the ViewModel instance, and KeyModule adds that same name to a set of
 * strings.
 */
package apps.sellaro.lms.test.testanalysis.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TestScoreAnalysisViewModel_HiltModules {
  private TestScoreAnalysisViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match KeyModule.provide's string character for character. The class name is
     * spelled out literally, so renaming or moving the class needs both strings updated.
     */
    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.test.testanalysis.viewmodel.TestScoreAnalysisViewModel")
    public abstract ViewModel binds(TestScoreAnalysisViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.test.testanalysis.viewmodel.TestScoreAnalysisViewModel";
    }
  }
}
