/*
 * Hands KeyModule's class-name string to Dagger through a single shared factory. The get method
 * and the static provide both return KeyModule.provide after Preconditions rejects a null.
 */
package apps.sellaro.lms.test.testanalysis.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestScoreAnalysisViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TestScoreAnalysisViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TestScoreAnalysisViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building INSTANCE until create first touches it, and class initialization
   * guarantees a single instance.
   */
  private static final class InstanceHolder {
    private static final TestScoreAnalysisViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestScoreAnalysisViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
