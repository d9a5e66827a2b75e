/*
 * Builds AcademicReportViewModel objects from three injected providers: the academic report use
 * case, SharedPreferences and SessionManager. get() takes one value from each provider and passes
 * them to newInstance, which calls the constructor, so every get() call returns a new view model.
 * create() is the static way to wrap the providers. newInstance lets a caller that already holds
 * the three dependencies build the view model without any providers.
 */
package apps.sellaro.lms.studentReport.academicReports.presentation;

import android.content.SharedPreferences;

import apps.sellaro.lms.core.session.SessionManager;
import apps.sellaro.lms.studentReport.academicReports.usecase.AcademicReportUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcademicReportViewModel_Factory implements Factory<AcademicReportViewModel> {
  /**
   * Each field holds a provider rather than a value, so a dependency is looked up only when get()
   * runs, and it is looked up again on every call.
   */
  private final Provider<AcademicReportUsecase> academicReportUsecaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AcademicReportViewModel_Factory(
      Provider<AcademicReportUsecase> academicReportUsecaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.academicReportUsecaseProvider = academicReportUsecaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AcademicReportViewModel get() {
    // Java evaluates the arguments left to right, so the use case is fetched first and the session
    // manager last. If one provider throws, the providers after it are never asked and no view
    // model is built.
    return newInstance(academicReportUsecaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get());
  }

  public static AcademicReportViewModel_Factory create(
      Provider<AcademicReportUsecase> academicReportUsecaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AcademicReportViewModel_Factory(academicReportUsecaseProvider, sharedPreferencesProvider, sessionManagerProvider);
  }

  public static AcademicReportViewModel newInstance(AcademicReportUsecase academicReportUsecase,
      SharedPreferences sharedPreferences, SessionManager sessionManager) {
    return new AcademicReportViewModel(academicReportUsecase, sharedPreferences, sessionManager);
  }
}
