/*
 * Supplies the ReferAndEarnViewModel key string for Dagger. create() returns a single shared
 * factory, and get() and provide() yield the key after a non-null check.
 */
package apps.sellaro.lms.referAndEarn.representation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferAndEarnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReferAndEarnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReferAndEarnViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder the first time create() reads INSTANCE, which makes the single
   * instance lazy and created once.
   */
  private static final class InstanceHolder {
    private static final ReferAndEarnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferAndEarnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
