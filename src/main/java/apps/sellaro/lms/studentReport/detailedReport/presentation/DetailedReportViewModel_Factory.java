/*
 * Builds DetailedReportViewModel objects from four providers: the Application, a SavedStateHandle,
 * the detailed report use case and SharedPreferences. get() looks them up in that order and passes
 * them to newInstance, which calls the constructor, so every call produces a new view model.
 * create() is the static way to wrap the providers. newInstance serves callers that already hold
 * all four values.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.studentReport.detailedReport.domain.usecase.DetailedReportUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailedReportViewModel_Factory implements Factory<DetailedReportViewModel> {
  private final Provider<Application> applicationContextProvider;

  /**
   * get() asks this provider on every call, so each new view model receives whatever
   * SavedStateHandle the provider supplies at that moment. No handle is cached in this factory.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DetailedReportUseCase> detailedReportUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DetailedReportViewModel_Factory(Provider<Application> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DetailedReportUseCase> detailedReportUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.detailedReportUseCaseProvider = detailedReportUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DetailedReportViewModel get() {
    // The arguments are evaluated left to right, from the Application to SharedPreferences. If,
    // for example, the SavedStateHandle provider throws, neither the use case nor the preferences
    // are looked up and no view model is built.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), detailedReportUseCaseProvider.get(), sharedPreferencesProvider.get());
  }

  public static DetailedReportViewModel_Factory create(
      Provider<Application> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DetailedReportUseCase> detailedReportUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DetailedReportViewModel_Factory(applicationContextProvider, savedStateHandleProvider, detailedReportUseCaseProvider, sharedPreferencesProvider);
  }

  /**
   * Parameter order here must match the order used in get(). Otherwise a caller that already holds
   * all four values would have to pass them in a different order than the factory does.
   */
  public static DetailedReportViewModel newInstance(Application applicationContext,
      SavedStateHandle savedStateHandle, DetailedReportUseCase detailedReportUseCase,
      SharedPreferences sharedPreferences) {
    return new DetailedReportViewModel(applicationContext, savedStateHandle, detailedReportUseCase, sharedPreferences);
  }
}
