/*
 * Builds ProgressReportViewmodel objects. The constructor keeps three providers, and get() takes
 * one value from each and hands them to newInstance, which calls the view model constructor.
 * Nothing is cached, so every get() yields a new view model, and no provider is called before
 * get() runs.
 */
package apps.sellaro.lms.progressReports;

import android.content.SharedPreferences;

import apps.sellaro.lms.core.session.SessionManager;
import apps.sellaro.lms.progressReports.useCase.ProgressReportsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressReportViewmodel_Factory implements Factory<ProgressReportViewmodel> {
  private final Provider<ProgressReportsUsecase> progressReportsUsecaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ProgressReportViewmodel_Factory(
      Provider<ProgressReportsUsecase> progressReportsUsecaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.progressReportsUsecaseProvider = progressReportsUsecaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ProgressReportViewmodel get() {
    // Arguments are evaluated left to right, so the use case provider is called first. An
    // exception from any provider stops the build before the view model exists.
    return newInstance(progressReportsUsecaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get());
  }

  public static ProgressReportViewmodel_Factory create(
      Provider<ProgressReportsUsecase> progressReportsUsecaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ProgressReportViewmodel_Factory(progressReportsUsecaseProvider, sharedPreferencesProvider, sessionManagerProvider);
  }

  /**
   * Lets a caller build the view model from plain objects, bypassing the providers entirely.
   */
  public static ProgressReportViewmodel newInstance(
      ProgressReportsUsecase progressReportsUsecase, SharedPreferences sharedPreferences,
      SessionManager sessionManager) {
    return new ProgressReportViewmodel(progressReportsUsecase, sharedPreferences, sessionManager);
  }
}
