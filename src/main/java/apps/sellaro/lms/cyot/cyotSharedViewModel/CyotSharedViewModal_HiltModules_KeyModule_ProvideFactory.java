/*
 * Wraps KeyModule.provide() as a Dagger Factory<String>. get() and the static provide() return the
 * key after a null check, and create() returns one shared instance.
 */
package apps.sellaro.lms.cyot.cyotSharedViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CyotSharedViewModal_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CyotSharedViewModal_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CyotSharedViewModal_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on first use, so the shared instance is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final CyotSharedViewModal_HiltModules_KeyModule_ProvideFactory INSTANCE = new CyotSharedViewModal_HiltModules_KeyModule_ProvideFactory();
  }
}
