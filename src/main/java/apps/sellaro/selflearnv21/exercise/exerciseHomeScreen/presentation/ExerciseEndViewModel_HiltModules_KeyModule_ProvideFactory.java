/*
 * Wraps the key module's provider method for ExerciseEndViewModel as a stateless Factory<String>
 * shared through one instance.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseEndViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExerciseEndViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module ever returns null; the literal key means it never does here.
    return Preconditions.checkNotNullFromProvides(ExerciseEndViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created lazily, once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ExerciseEndViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExerciseEndViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
