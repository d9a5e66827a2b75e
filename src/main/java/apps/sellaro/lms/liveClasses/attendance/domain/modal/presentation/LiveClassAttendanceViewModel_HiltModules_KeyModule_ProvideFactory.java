/*
 * Supplies the attendance view model's key string as a Dagger Factory, with one shared factory
 * object. provide() checks KeyModule's return value with checkNotNullFromProvides, which throws if
 * it is null.
 */
package apps.sellaro.lms.liveClasses.attendance.domain.modal.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveClassAttendanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveClassAttendanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // get() and this static method give the same result, so callers can use either the shared
    // factory or a direct call.
    return Preconditions.checkNotNullFromProvides(LiveClassAttendanceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiveClassAttendanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveClassAttendanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
