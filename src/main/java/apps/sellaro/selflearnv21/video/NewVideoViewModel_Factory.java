/*
 * Dagger factory that builds NewVideoViewModel from four providers, one for each constructor
 * dependency. Each get call asks every provider for a value and passes the values to newInstance.
 * The factory itself keeps no view model between calls. create and the public constructor build
 * the same factory. newInstance can also be called directly with dependencies already in hand.
 */
package apps.sellaro.selflearnv21.video;

import android.content.SharedPreferences;

import apps.sellaro.selflearnv21.feedbackReport.usecase.FeedbackReportUseCase;
import apps.sellaro.selflearnv21.home.data.HomeRepository;
import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewVideoViewModel_Factory implements Factory<NewVideoViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FeedbackReportUseCase> feedbackReportUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<HomeRepository> repositoryProvider;

  public NewVideoViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeedbackReportUseCase> feedbackReportUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<HomeRepository> repositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.feedbackReportUseCaseProvider = feedbackReportUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Builds a new view model on every call. Whether dependencies are shared between calls depends
  // on how each provider scopes them.
  @Override
  public NewVideoViewModel get() {
    return newInstance(sharedPreferencesProvider.get(), feedbackReportUseCaseProvider.get(), sessionManagerProvider.get(), repositoryProvider.get());
  }

  public static NewVideoViewModel_Factory create(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeedbackReportUseCase> feedbackReportUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<HomeRepository> repositoryProvider) {
    return new NewVideoViewModel_Factory(sharedPreferencesProvider, feedbackReportUseCaseProvider, sessionManagerProvider, repositoryProvider);
  }

  // Only place here that calls the view model's constructor. The arguments must stay in the
  // constructor's order.
  public static NewVideoViewModel newInstance(SharedPreferences sharedPreferences,
      FeedbackReportUseCase feedbackReportUseCase, SessionManager sessionManager,
      HomeRepository repository) {
    return new NewVideoViewModel(sharedPreferences, feedbackReportUseCase, sessionManager, repository);
  }
}
