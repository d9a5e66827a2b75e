/*
 * Wraps KeyModule.provide() as a Dagger Factory<String>. get() and the static provide() both
 * return its key after a null check, and create() returns one shared instance.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CyotViewResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CyotViewResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CyotViewResultViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on first use, so the single instance is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final CyotViewResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CyotViewResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
