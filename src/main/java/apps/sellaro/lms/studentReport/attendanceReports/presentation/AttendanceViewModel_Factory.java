/*
 * Builds AttendanceViewModel objects from an attendance use case and SharedPreferences, with both
 * looked up through providers. get() fetches the use case first and the preferences second, then
 * passes both to newInstance, which calls the constructor, so each get() returns a new view model.
 * create() wraps the providers. newInstance serves callers that already hold both dependencies.
 */
package apps.sellaro.lms.studentReport.attendanceReports.presentation;

import android.content.SharedPreferences;

import apps.sellaro.lms.studentReport.attendanceReports.usecase.AttendanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceViewModel_Factory implements Factory<AttendanceViewModel> {
  private final Provider<AttendanceUseCase> attendanceUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AttendanceViewModel_Factory(Provider<AttendanceUseCase> attendanceUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.attendanceUseCaseProvider = attendanceUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AttendanceViewModel get() {
    // Both providers are asked again on every call. Whether two view models share a use case or
    // preferences object depends on how those providers are bound, not on this class.
    return newInstance(attendanceUseCaseProvider.get(), sharedPreferencesProvider.get());
  }

  public static AttendanceViewModel_Factory create(
      Provider<AttendanceUseCase> attendanceUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AttendanceViewModel_Factory(attendanceUseCaseProvider, sharedPreferencesProvider);
  }

  public static AttendanceViewModel newInstance(AttendanceUseCase attendanceUseCase,
      SharedPreferences sharedPreferences) {
    return new AttendanceViewModel(attendanceUseCase, sharedPreferences);
  }
}
