/*
 * Serves PracticeQuestionViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String.
 * create always returns one shared instance. Both get() and the static provide yield the
 * class-name string once checkNotNullFromProvides has rejected a null value.
 */
package apps.sellaro.selflearnv21.practiceInRevise.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticeQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PracticeQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PracticeQuestionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder is loaded on the first create call, so INSTANCE is made lazily, exactly
   * once, and without synchronization code.
   */
  private static final class InstanceHolder {
    private static final PracticeQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PracticeQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
