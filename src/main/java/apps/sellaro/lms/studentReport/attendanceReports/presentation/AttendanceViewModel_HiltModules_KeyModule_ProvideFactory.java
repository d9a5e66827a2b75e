/*
 * Supplies the attendance key string through a Factory with a single shared instance. Both get()
 * and provide() return KeyModule's string, which is wrapped in a non-null check that throws if the
 * module returns null.
 */
package apps.sellaro.lms.studentReport.attendanceReports.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AttendanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AttendanceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily, the first time create() touches this holder. The class is
   * initialized only once, so the same object is returned to every caller on any thread.
   */
  private static final class InstanceHolder {
    private static final AttendanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttendanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
