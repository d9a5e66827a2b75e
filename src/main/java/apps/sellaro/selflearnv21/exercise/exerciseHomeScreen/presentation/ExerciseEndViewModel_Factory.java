/*
 * Builds ExerciseEndViewModel instances from three providers: a use case, shared preferences and a
 * session manager. get() resolves each provider once per call, in constructor order, and passes
 * the results to newInstance, so every call returns a fresh view model.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation;

import android.content.SharedPreferences;

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase.ExerciseUseCase;
import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseEndViewModel_Factory implements Factory<ExerciseEndViewModel> {
  private final Provider<ExerciseUseCase> exerciseUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public ExerciseEndViewModel_Factory(Provider<ExerciseUseCase> exerciseUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.exerciseUseCaseProvider = exerciseUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ExerciseEndViewModel get() {
    // The three parameter types all differ, so passing them in the wrong order fails to compile
    // instead of miswiring.
    return newInstance(exerciseUseCaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get());
  }

  public static ExerciseEndViewModel_Factory create(
      Provider<ExerciseUseCase> exerciseUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ExerciseEndViewModel_Factory(exerciseUseCaseProvider, sharedPreferencesProvider, sessionManagerProvider);
  }

  /**
   * Builds the view model from ready values without touching any provider.
   */
  public static ExerciseEndViewModel newInstance(ExerciseUseCase exerciseUseCase,
      SharedPreferences sharedPreferences, SessionManager sessionManager) {
    return new ExerciseEndViewModel(exerciseUseCase, sharedPreferences, sessionManager);
  }
}
