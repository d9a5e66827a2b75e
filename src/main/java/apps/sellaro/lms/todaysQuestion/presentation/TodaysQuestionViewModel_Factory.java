/*
 * Builds a TodaysQuestionViewModel for Dagger from four providers: the Application, the
 * today's-question use case, SharedPreferences and the core.session SessionManager. get() takes
 * one value from each provider and passes them to the static newInstance, which is the only call
 * to the constructor in this factory. create() is the static way to wrap the four providers in a
 * factory. The providers are set once in the constructor and never replaced, so every get() call
 * asks all four again.
 */
package apps.sellaro.lms.todaysQuestion.presentation;

import android.app.Application;
import android.content.SharedPreferences;

import apps.sellaro.lms.core.session.SessionManager;
import apps.sellaro.lms.todaysQuestion.domain.usecase.GetTodayQuestionUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodaysQuestionViewModel_Factory implements Factory<TodaysQuestionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetTodayQuestionUsecase> getTodayQuestionUsecaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public TodaysQuestionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetTodayQuestionUsecase> getTodayQuestionUsecaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.getTodayQuestionUsecaseProvider = getTodayQuestionUsecaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TodaysQuestionViewModel get() {
    // Providers are asked in constructor-argument order. Whether two calls yield the same
    // SharedPreferences or SessionManager depends on how each provider is bound, not on this
    // factory.
    return newInstance(applicationProvider.get(), getTodayQuestionUsecaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get());
  }

  public static TodaysQuestionViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetTodayQuestionUsecase> getTodayQuestionUsecaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TodaysQuestionViewModel_Factory(applicationProvider, getTodayQuestionUsecaseProvider, sharedPreferencesProvider, sessionManagerProvider);
  }

  public static TodaysQuestionViewModel newInstance(Application application,
      GetTodayQuestionUsecase getTodayQuestionUsecase, SharedPreferences sharedPreferences,
      SessionManager sessionManager) {
    return new TodaysQuestionViewModel(application, getTodayQuestionUsecase, sharedPreferences, sessionManager);
  }
}
