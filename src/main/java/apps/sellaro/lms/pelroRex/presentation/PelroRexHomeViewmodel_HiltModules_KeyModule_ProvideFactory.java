/*
 * Supplies the PelroRexHomeViewmodel key string for Dagger. create() returns one shared instance,
 * and get() and provide() return the key after a non-null check.
 */
package apps.sellaro.lms.pelroRex.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PelroRexHomeViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PelroRexHomeViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PelroRexHomeViewmodel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the single
   * instance is built lazily, once.
   */
  private static final class InstanceHolder {
    private static final PelroRexHomeViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PelroRexHomeViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
