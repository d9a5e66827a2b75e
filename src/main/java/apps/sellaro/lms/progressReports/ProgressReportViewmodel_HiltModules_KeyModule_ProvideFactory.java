/*
 * Supplies the ProgressReportViewmodel key string for Dagger. create() always hands back one
 * shared factory, and get() and provide() return the key after a non-null check.
 */
package apps.sellaro.lms.progressReports;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressReportViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProgressReportViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProgressReportViewmodel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded by the JVM only on the first create() call, so INSTANCE is created lazily and exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final ProgressReportViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProgressReportViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
