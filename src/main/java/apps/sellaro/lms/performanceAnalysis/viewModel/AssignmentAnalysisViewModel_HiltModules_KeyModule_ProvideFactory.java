/*
 * Exposes the AssignmentAnalysisViewModel key string from KeyModule as a Factory of String,
 * failing rather than returning null.
 */
package apps.sellaro.lms.performanceAnalysis.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssignmentAnalysisViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssignmentAnalysisViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same stateless instance, created lazily when InstanceHolder is first
    // touched.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null, so callers of get never see null.
    return Preconditions.checkNotNullFromProvides(AssignmentAnalysisViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AssignmentAnalysisViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssignmentAnalysisViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
