/*
 * Serves the FinishReviseQuestionViewModel key from KeyModule as a Factory of String, through one
 * shared stateless instance.
 */
package apps.sellaro.selflearnv21.flashcard.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FinishReviseQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FinishReviseQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides makes a null from the module fail at once, so it never enters the key
   * set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FinishReviseQuestionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first create() call, which gives lazy, once-only creation of
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final FinishReviseQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FinishReviseQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
