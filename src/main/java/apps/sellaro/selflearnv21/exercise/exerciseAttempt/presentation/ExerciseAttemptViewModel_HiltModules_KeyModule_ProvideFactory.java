/*
 * Exposes KeyModule.provide() as a Factory<String>, so the graph can fetch the view model's key
 * string.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseAttemptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExerciseAttemptViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, which a string literal cannot
    // do.
    return Preconditions.checkNotNullFromProvides(ExerciseAttemptViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the one shared instance until create() first reads it, and
   * JVM class initialization runs that creation once.
   */
  private static final class InstanceHolder {
    private static final ExerciseAttemptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExerciseAttemptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
