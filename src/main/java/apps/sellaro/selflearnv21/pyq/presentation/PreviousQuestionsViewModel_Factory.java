/*
 * Creates PreviousQuestionsViewModel instances for the Dagger graph from five providers: the
 * previous-questions use case, SharedPreferences, SessionManager, a SavedStateHandle and the
 * feedback report use case. get resolves every provider once per call, in that fixed order, and
 * passes the results to newInstance, which invokes the view model constructor with the same
 * argument order. create builds a factory around the providers without resolving any of them.
 */
package apps.sellaro.selflearnv21.pyq.presentation;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.selflearnv21.feedbackReport.usecase.FeedbackReportUseCase;
import apps.sellaro.selflearnv21.pyq.usecase.PreviousQuestionsUseCase;
import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviousQuestionsViewModel_Factory implements Factory<PreviousQuestionsViewModel> {
  private final Provider<PreviousQuestionsUseCase> previousQuestionsUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The SavedStateHandle arrives through a provider like the other dependencies, so each get call
   * receives whatever handle that provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FeedbackReportUseCase> feedbackReportUseCaseProvider;

  public PreviousQuestionsViewModel_Factory(
      Provider<PreviousQuestionsUseCase> previousQuestionsUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FeedbackReportUseCase> feedbackReportUseCaseProvider) {
    this.previousQuestionsUseCaseProvider = previousQuestionsUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.feedbackReportUseCaseProvider = feedbackReportUseCaseProvider;
  }

  @Override
  public PreviousQuestionsViewModel get() {
    // All five parameter types differ, so a misordered argument fails to compile. Adding a
    // dependency means updating the fields, the constructor, create, get and newInstance together.
    return newInstance(previousQuestionsUseCaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get(), savedStateHandleProvider.get(), feedbackReportUseCaseProvider.get());
  }

  public static PreviousQuestionsViewModel_Factory create(
      Provider<PreviousQuestionsUseCase> previousQuestionsUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FeedbackReportUseCase> feedbackReportUseCaseProvider) {
    return new PreviousQuestionsViewModel_Factory(previousQuestionsUseCaseProvider, sharedPreferencesProvider, sessionManagerProvider, savedStateHandleProvider, feedbackReportUseCaseProvider);
  }

  /**
   * Can be called directly with values that are already resolved, bypassing the providers.
   */
  public static PreviousQuestionsViewModel newInstance(
      PreviousQuestionsUseCase previousQuestionsUseCase, SharedPreferences sharedPreferences,
      SessionManager sessionManager, SavedStateHandle savedStateHandle,
      FeedbackReportUseCase feedbackReportUseCase) {
    return new PreviousQuestionsViewModel(previousQuestionsUseCase, sharedPreferences, sessionManager, savedStateHandle, feedbackReportUseCase);
  }
}
