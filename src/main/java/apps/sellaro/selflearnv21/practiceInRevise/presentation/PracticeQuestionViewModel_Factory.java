/*
 * Supplies PracticeQuestionViewModel instances to Dagger from five providers:
 * FeedbackReportUseCase, GetPracticeQuestionResponseUseCase, SharedPreferences, SessionManager and
 * SavedStateHandle. The constructor and create only keep the providers. Each get() resolves every
 * provider once and passes the five values, in that order, to newInstance, which calls the view
 * model constructor with them unchanged. No instance is cached, so each get() returns a new view
 * model with freshly obtained dependencies.
 */
package apps.sellaro.selflearnv21.practiceInRevise.presentation;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.selflearnv21.feedbackReport.usecase.FeedbackReportUseCase;
import apps.sellaro.selflearnv21.practiceInRevise.usecase.GetPracticeQuestionResponseUseCase;
import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PracticeQuestionViewModel_Factory implements Factory<PracticeQuestionViewModel> {
  private final Provider<FeedbackReportUseCase> feedbackReportUseCaseProvider;

  /**
   * Holds the provider for the question-response use case, passed second to the view model.
   */
  private final Provider<GetPracticeQuestionResponseUseCase> getPracticeQuestionResponseUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Provides the SavedStateHandle. It is resolved only inside get(), so it is tied to the specific
   * view model being built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PracticeQuestionViewModel_Factory(
      Provider<FeedbackReportUseCase> feedbackReportUseCaseProvider,
      Provider<GetPracticeQuestionResponseUseCase> getPracticeQuestionResponseUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.feedbackReportUseCaseProvider = feedbackReportUseCaseProvider;
    this.getPracticeQuestionResponseUseCaseProvider = getPracticeQuestionResponseUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PracticeQuestionViewModel get() {
    // The order feedback use case, question use case, preferences, session manager, saved state
    // must match both newInstance and the PracticeQuestionViewModel constructor. If a parameter is
    // added or reordered there, this call and create have to follow.
    return newInstance(feedbackReportUseCaseProvider.get(), getPracticeQuestionResponseUseCaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static PracticeQuestionViewModel_Factory create(
      Provider<FeedbackReportUseCase> feedbackReportUseCaseProvider,
      Provider<GetPracticeQuestionResponseUseCase> getPracticeQuestionResponseUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PracticeQuestionViewModel_Factory(feedbackReportUseCaseProvider, getPracticeQuestionResponseUseCaseProvider, sharedPreferencesProvider, sessionManagerProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model from values the caller has already resolved, bypassing the
   * providers.
   */
  public static PracticeQuestionViewModel newInstance(FeedbackReportUseCase feedbackReportUseCase,
      GetPracticeQuestionResponseUseCase getPracticeQuestionResponseUseCase,
      SharedPreferences sharedPreferences, SessionManager sessionManager,
      SavedStateHandle savedStateHandle) {
    return new PracticeQuestionViewModel(feedbackReportUseCase, getPracticeQuestionResponseUseCase, sharedPreferences, sessionManager, savedStateHandle);
  }
}
