/*
 * Builds a SearchFlashcardViewModel for Dagger. It draws on repositories rather than use cases:
 * the flash card details and feedback report repositories, plus shared preferences, the session
 * manager and the Application. The constructor stores the five providers. get() resolves each in
 * constructor order and passes the values to newInstance, which calls the view model's
 * constructor. create() is a static wrapper around the constructor.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation;

import android.app.Application;
import android.content.SharedPreferences;

import apps.sellaro.selflearnv21.feedbackReport.repository.FeedbackReportRepository;
import apps.sellaro.selflearnv21.flashcard.repository.FlashCardDetailsRepository;
import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFlashcardViewModel_Factory implements Factory<SearchFlashcardViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FlashCardDetailsRepository> flashCardDetailsRepositoryProvider;

  private final Provider<FeedbackReportRepository> feedbackReportRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Application> applicationProvider;

  public SearchFlashcardViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FlashCardDetailsRepository> flashCardDetailsRepositoryProvider,
      Provider<FeedbackReportRepository> feedbackReportRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Application> applicationProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.flashCardDetailsRepositoryProvider = flashCardDetailsRepositoryProvider;
    this.feedbackReportRepositoryProvider = feedbackReportRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchFlashcardViewModel get() {
    // A new view model is built on every call, because each of the five providers is queried
    // again. The providers' scopes decide whether the dependencies are reused.
    return newInstance(sharedPreferencesProvider.get(), flashCardDetailsRepositoryProvider.get(), feedbackReportRepositoryProvider.get(), sessionManagerProvider.get(), applicationProvider.get());
  }

  public static SearchFlashcardViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FlashCardDetailsRepository> flashCardDetailsRepositoryProvider,
      Provider<FeedbackReportRepository> feedbackReportRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Application> applicationProvider) {
    return new SearchFlashcardViewModel_Factory(sharedPreferencesProvider, flashCardDetailsRepositoryProvider, feedbackReportRepositoryProvider, sessionManagerProvider, applicationProvider);
  }

  /**
   * Static, so callers holding ready dependencies can bypass providers. Arguments go straight to
   * the constructor in the same order, so this method must change along with
   * SearchFlashcardViewModel's constructor signature.
   */
  public static SearchFlashcardViewModel newInstance(
      SharedPreferences sharedPreferences,
      FlashCardDetailsRepository flashCardDetailsRepository,
      FeedbackReportRepository feedbackReportRepository, SessionManager sessionManager,
      Application application) {
    return new SearchFlashcardViewModel(sharedPreferences, flashCardDetailsRepository, feedbackReportRepository, sessionManager, application);
  }
}
