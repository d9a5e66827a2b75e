/*
 * Builds LiveClassFeedbackViewModel objects for Dagger from a feedback use case and
 * SharedPreferences, each reached through a Provider. The providers are stored at construction,
 * and every get() resolves them again and forwards the values to newInstance(). Each call yields a
 * new view model.
 */
package apps.sellaro.lms.liveClasses.feedback.presentation;

import android.content.SharedPreferences;

import apps.sellaro.lms.liveClasses.feedback.domain.usecase.LiveClassesFeedbackUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveClassFeedbackViewModel_Factory implements Factory<LiveClassFeedbackViewModel> {
  private final Provider<LiveClassesFeedbackUsecase> liveClassesFeedbackUsecaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LiveClassFeedbackViewModel_Factory(
      Provider<LiveClassesFeedbackUsecase> liveClassesFeedbackUsecaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.liveClassesFeedbackUsecaseProvider = liveClassesFeedbackUsecaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LiveClassFeedbackViewModel get() {
    // The argument order, use case first and then preferences, must match newInstance() and the
    // constructor. An exception from either provider stops construction.
    return newInstance(liveClassesFeedbackUsecaseProvider.get(), sharedPreferencesProvider.get());
  }

  public static LiveClassFeedbackViewModel_Factory create(
      Provider<LiveClassesFeedbackUsecase> liveClassesFeedbackUsecaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LiveClassFeedbackViewModel_Factory(liveClassesFeedbackUsecaseProvider, sharedPreferencesProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved.
   */
  public static LiveClassFeedbackViewModel newInstance(
      LiveClassesFeedbackUsecase liveClassesFeedbackUsecase, SharedPreferences sharedPreferences) {
    return new LiveClassFeedbackViewModel(liveClassesFeedbackUsecase, sharedPreferences);
  }
}
