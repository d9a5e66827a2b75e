/*
 * Exposes KeyModule.provide as a Factory of String. create always returns one shared instance,
 * built on first use through a nested holder class, and get delegates to provide, which checks the
 * key before returning it.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CyotHomePageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CyotHomePageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so a single instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CyotHomePageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this class on first access, which builds INSTANCE lazily and without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final CyotHomePageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CyotHomePageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
