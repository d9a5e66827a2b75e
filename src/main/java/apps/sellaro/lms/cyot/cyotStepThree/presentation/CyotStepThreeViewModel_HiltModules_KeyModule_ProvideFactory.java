/*
 * Wraps KeyModule.provide() as a Dagger Factory<String>. get() and the static provide() both
 * return the key after a null check, and create() returns one shared instance.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CyotStepThreeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CyotStepThreeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CyotStepThreeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on first use, so the shared instance is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final CyotStepThreeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CyotStepThreeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
