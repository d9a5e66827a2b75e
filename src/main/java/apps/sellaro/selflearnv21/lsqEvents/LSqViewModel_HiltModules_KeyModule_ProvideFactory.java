/*
 * Exposes KeyModule.provide() as a Dagger Factory for the view model's key string, using one
 * shared instance that holds no state.
 */
package apps.sellaro.selflearnv21.lsqEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LSqViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LSqViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LSqViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when create() first reads this holder, and the JVM runs that class
   * initialization once.
   */
  private static final class InstanceHolder {
    private static final LSqViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LSqViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
