/*
 * Builds a FlashcardViewModel for Dagger from five providers: the feedback report and flash card
 * use cases, shared preferences, the saved state handle and the session manager. The constructor
 * only stores the providers. get() resolves each one, left to right in constructor order, and
 * hands the results to newInstance, which calls the view model's constructor directly. The static
 * create() wraps the constructor, so wiring code can build the factory through a single call.
 */
package apps.sellaro.selflearnv21.flashcard.presentation;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.selflearnv21.feedbackReport.usecase.FeedbackReportUseCase;
import apps.sellaro.selflearnv21.flashcard.usecase.FlashCardsUseCase;
import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashcardViewModel_Factory implements Factory<FlashcardViewModel> {
  private final Provider<FeedbackReportUseCase> feedbackReportUseCaseProvider;

  private final Provider<FlashCardsUseCase> flashCardsUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public FlashcardViewModel_Factory(Provider<FeedbackReportUseCase> feedbackReportUseCaseProvider,
      Provider<FlashCardsUseCase> flashCardsUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.feedbackReportUseCaseProvider = feedbackReportUseCaseProvider;
    this.flashCardsUseCaseProvider = flashCardsUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FlashcardViewModel get() {
    // The providers are asked on every call, so each call yields a new view model. Whether its
    // five dependencies are reused across calls depends on how each provider is scoped.
    return newInstance(feedbackReportUseCaseProvider.get(), flashCardsUseCaseProvider.get(), sharedPreferencesProvider.get(), savedStateHandleProvider.get(), sessionManagerProvider.get());
  }

  public static FlashcardViewModel_Factory create(
      Provider<FeedbackReportUseCase> feedbackReportUseCaseProvider,
      Provider<FlashCardsUseCase> flashCardsUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FlashcardViewModel_Factory(feedbackReportUseCaseProvider, flashCardsUseCaseProvider, sharedPreferencesProvider, savedStateHandleProvider, sessionManagerProvider);
  }

  /**
   * The argument order must match FlashcardViewModel's constructor: use cases first, then shared
   * preferences and the saved state handle, with the session manager last. Any change to that
   * constructor has to be mirrored here and in get().
   */
  public static FlashcardViewModel newInstance(FeedbackReportUseCase feedbackReportUseCase,
      FlashCardsUseCase flashCardsUseCase, SharedPreferences sharedPreferences,
      SavedStateHandle savedStateHandle, SessionManager sessionManager) {
    return new FlashcardViewModel(feedbackReportUseCase, flashCardsUseCase, sharedPreferences, savedStateHandle, sessionManager);
  }
}
