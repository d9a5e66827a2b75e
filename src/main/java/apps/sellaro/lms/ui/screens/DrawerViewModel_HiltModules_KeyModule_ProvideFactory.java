/*
 * Provides the DrawerViewModel key string as a Dagger Factory, sharing one instance built on the
 * first create() call.
 */
package apps.sellaro.lms.ui.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrawerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DrawerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null from KeyModule.provide() with NullPointerException.
    return Preconditions.checkNotNullFromProvides(DrawerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Held in a nested class so INSTANCE is created only when create() first touches it.
     */
    private static final DrawerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrawerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
