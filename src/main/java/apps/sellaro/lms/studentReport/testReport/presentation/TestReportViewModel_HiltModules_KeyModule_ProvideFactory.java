/*
 * Supplies the test-report key string through a Factory with one shared instance. Both get() and
 * provide() return KeyModule's string, which is wrapped in a non-null check that throws if the
 * module returns null.
 */
package apps.sellaro.lms.studentReport.testReport.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TestReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TestReportViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily, the first time create() touches this holder. Class initialization
   * runs once, so every caller receives the same object.
   */
  private static final class InstanceHolder {
    private static final TestReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
