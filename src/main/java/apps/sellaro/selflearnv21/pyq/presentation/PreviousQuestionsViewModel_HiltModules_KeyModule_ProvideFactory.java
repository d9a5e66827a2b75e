/*
 * Exposes the class-name string from PreviousQuestionsViewModel_HiltModules.KeyModule as a Factory
 * of String. create always returns one shared instance.
 */
package apps.sellaro.selflearnv21.pyq.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviousQuestionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreviousQuestionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PreviousQuestionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first call to create, so the single instance is built
   * once without explicit locking.
   */
  private static final class InstanceHolder {
    private static final PreviousQuestionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviousQuestionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
