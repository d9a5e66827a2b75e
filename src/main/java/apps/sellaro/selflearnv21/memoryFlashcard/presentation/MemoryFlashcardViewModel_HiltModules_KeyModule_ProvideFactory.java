/*
 * Turns KeyModule.provide() into a Dagger Factory of String holding the view model's key, and one
 * stateless instance is shared by every caller of create().
 */
package apps.sellaro.selflearnv21.memoryFlashcard.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemoryFlashcardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MemoryFlashcardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MemoryFlashcardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created on first access through create(), and the JVM performs this class
   * initialization only once.
   */
  private static final class InstanceHolder {
    private static final MemoryFlashcardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemoryFlashcardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
