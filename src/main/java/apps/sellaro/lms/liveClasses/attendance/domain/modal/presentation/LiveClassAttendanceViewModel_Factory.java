/*
 * Builds LiveClassAttendanceViewModel objects for Dagger from an attendance-report use case and
 * SharedPreferences, each reached through a Provider. The providers are stored once, and every
 * get() resolves both of them again and passes the values to newInstance(). Each call therefore
 * returns a new view model.
 */
package apps.sellaro.lms.liveClasses.attendance.domain.modal.presentation;

import android.content.SharedPreferences;

import apps.sellaro.lms.liveClasses.attendance.domain.modal.usecase.GetStudentAttendanceReportUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveClassAttendanceViewModel_Factory implements Factory<LiveClassAttendanceViewModel> {
  private final Provider<GetStudentAttendanceReportUseCase> studentAttendanceReportUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LiveClassAttendanceViewModel_Factory(
      Provider<GetStudentAttendanceReportUseCase> studentAttendanceReportUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.studentAttendanceReportUseCaseProvider = studentAttendanceReportUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LiveClassAttendanceViewModel get() {
    // The use case comes first and the preferences second, matching the constructor. If either
    // provider throws, no view model is created.
    return newInstance(studentAttendanceReportUseCaseProvider.get(), sharedPreferencesProvider.get());
  }

  public static LiveClassAttendanceViewModel_Factory create(
      Provider<GetStudentAttendanceReportUseCase> studentAttendanceReportUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LiveClassAttendanceViewModel_Factory(studentAttendanceReportUseCaseProvider, sharedPreferencesProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static LiveClassAttendanceViewModel newInstance(
      GetStudentAttendanceReportUseCase studentAttendanceReportUseCase,
      SharedPreferences sharedPreferences) {
    return new LiveClassAttendanceViewModel(studentAttendanceReportUseCase, sharedPreferences);
  }
}
