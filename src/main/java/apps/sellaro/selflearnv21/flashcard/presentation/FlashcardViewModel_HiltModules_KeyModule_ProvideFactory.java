/*
 * Serves the FlashcardViewModel key from KeyModule as a Factory of String, through one shared
 * instance.
 */
package apps.sellaro.selflearnv21.flashcard.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlashcardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FlashcardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides makes a null from the module fail at once.
    return Preconditions.checkNotNullFromProvides(FlashcardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create() call, giving lazy, once-only creation.
   */
  private static final class InstanceHolder {
    private static final FlashcardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FlashcardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
