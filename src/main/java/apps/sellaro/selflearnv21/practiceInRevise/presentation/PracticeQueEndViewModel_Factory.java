/*
 * Supplies PracticeQueEndViewModel instances to Dagger from four providers:
 * GetPracticeReportUsecase, SharedPreferences, SessionManager and SavedStateHandle. The
 * constructor and create only store the providers. Each get() asks each provider once and hands
 * the four values, in that order, to newInstance, which forwards them to the view model
 * constructor. Nothing is cached, so every get() builds a separate view model.
 */
package apps.sellaro.selflearnv21.practiceInRevise.presentation;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.selflearnv21.practiceInRevise.usecase.GetPracticeReportUsecase;
import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PracticeQueEndViewModel_Factory implements Factory<PracticeQueEndViewModel> {
  private final Provider<GetPracticeReportUsecase> getPracticeReportUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Provides the SavedStateHandle handed to the view model. Its value is read only when get()
   * runs, so the handle belongs to the view model being created at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PracticeQueEndViewModel_Factory(
      Provider<GetPracticeReportUsecase> getPracticeReportUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPracticeReportUseCaseProvider = getPracticeReportUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PracticeQueEndViewModel get() {
    // Arguments go in the order report use case, preferences, session manager, saved state. This
    // must stay aligned with newInstance and the PracticeQueEndViewModel constructor.
    return newInstance(getPracticeReportUseCaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static PracticeQueEndViewModel_Factory create(
      Provider<GetPracticeReportUsecase> getPracticeReportUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PracticeQueEndViewModel_Factory(getPracticeReportUseCaseProvider, sharedPreferencesProvider, sessionManagerProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from already-resolved values, with no providers involved.
   */
  public static PracticeQueEndViewModel newInstance(
      GetPracticeReportUsecase getPracticeReportUseCase, SharedPreferences sharedPreferences,
      SessionManager sessionManager, SavedStateHandle savedStateHandle) {
    return new PracticeQueEndViewModel(getPracticeReportUseCase, sharedPreferences, sessionManager, savedStateHandle);
  }
}
