/*
 * Supplies the detailed-report key string through a Factory backed by one shared instance. Both
 * get() and provide() return KeyModule's string after a non-null check, and that check throws if
 * the module returns null.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailedReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailedReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DetailedReportViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom builds INSTANCE the first time create() is called. Class initialization
   * guarantees that this happens exactly once across threads.
   */
  private static final class InstanceHolder {
    private static final DetailedReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailedReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
