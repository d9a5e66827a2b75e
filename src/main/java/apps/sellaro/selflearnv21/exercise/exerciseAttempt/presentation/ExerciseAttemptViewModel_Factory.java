/*
 * Builds ExerciseAttemptViewModel instances for the dependency graph from five injected providers.
 * The constructor or create() only stores the providers. Each get() call pulls one value from
 * every provider and hands them to newInstance, which calls the view model constructor directly.
 * Nothing is cached here, so every get() yields a new view model.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.presentation;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase.ExerciseUseCase;
import apps.sellaro.selflearnv21.feedbackReport.usecase.FeedbackReportUseCase;
import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseAttemptViewModel_Factory implements Factory<ExerciseAttemptViewModel> {
  /**
   * Providers are held unresolved, so dependencies are fetched when get() runs rather than when
   * the factory is built.
   */
  private final Provider<ExerciseUseCase> exerciseUseCaseProvider;

  private final Provider<FeedbackReportUseCase> feedbackReportUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ExerciseAttemptViewModel_Factory(Provider<ExerciseUseCase> exerciseUseCaseProvider,
      Provider<FeedbackReportUseCase> feedbackReportUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.exerciseUseCaseProvider = exerciseUseCaseProvider;
    this.feedbackReportUseCaseProvider = feedbackReportUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ExerciseAttemptViewModel get() {
    // Providers are read in constructor-parameter order. All five parameter types differ, so a
    // reordered argument list fails to compile instead of silently miswiring a dependency.
    return newInstance(exerciseUseCaseProvider.get(), feedbackReportUseCaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static alternative to the constructor that gives the same result with the same provider order.
   */
  public static ExerciseAttemptViewModel_Factory create(
      Provider<ExerciseUseCase> exerciseUseCaseProvider,
      Provider<FeedbackReportUseCase> feedbackReportUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ExerciseAttemptViewModel_Factory(exerciseUseCaseProvider, feedbackReportUseCaseProvider, sharedPreferencesProvider, sessionManagerProvider, savedStateHandleProvider);
  }

  /**
   * Bypasses the providers entirely, so callers that already hold the five dependencies can build
   * the view model without a graph.
   */
  public static ExerciseAttemptViewModel newInstance(ExerciseUseCase exerciseUseCase,
      FeedbackReportUseCase feedbackReportUseCase, SharedPreferences sharedPreferences,
      SessionManager sessionManager, SavedStateHandle savedStateHandle) {
    return new ExerciseAttemptViewModel(exerciseUseCase, feedbackReportUseCase, sharedPreferences, sessionManager, savedStateHandle);
  }
}
