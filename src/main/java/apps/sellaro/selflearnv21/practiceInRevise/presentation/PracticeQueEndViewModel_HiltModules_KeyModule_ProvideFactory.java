/*
 * Serves PracticeQueEndViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String.
 * create hands out one shared instance. Both get() and the static provide return the class-name
 * string, after checkNotNullFromProvides turns a null into an error.
 */
package apps.sellaro.selflearnv21.practiceInRevise.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticeQueEndViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PracticeQueEndViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PracticeQueEndViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when this nested class is first loaded, which happens on the first create
   * call. This gives a lazy singleton without locks.
   */
  private static final class InstanceHolder {
    private static final PracticeQueEndViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PracticeQueEndViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
