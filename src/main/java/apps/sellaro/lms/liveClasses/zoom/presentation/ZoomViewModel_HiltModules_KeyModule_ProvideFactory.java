/*
 * Supplies the ZoomViewModel key string as a Factory, and every caller shares one stateless
 * instance of it.
 */
package apps.sellaro.lms.liveClasses.zoom.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ZoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if provide returns null. The string
    // literal here is never null.
    return Preconditions.checkNotNullFromProvides(ZoomViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when create first touches this holder, and JVM class initialization
   * runs that step once.
   */
  private static final class InstanceHolder {
    private static final ZoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZoomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
