/*
 * Supplies ExerciseViewModel's map key as a Factory<String> backed by KeyModule.provide().
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same stateless instance every time; the holder class creates it on first use.
   */
  public static ExerciseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception on null, which a literal key cannot produce.
    return Preconditions.checkNotNullFromProvides(ExerciseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExerciseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExerciseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
