/*
 * Supplies the academic-report key string through a Factory backed by one shared instance. Both
 * get() and provide() return KeyModule's string after a non-null check, and that check throws if
 * the module ever returns null.
 */
package apps.sellaro.lms.studentReport.academicReports.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AcademicReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AcademicReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AcademicReportViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create() first touches it. Class
   * initialization runs only once, so that creation happens once even across threads.
   */
  private static final class InstanceHolder {
    private static final AcademicReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AcademicReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
