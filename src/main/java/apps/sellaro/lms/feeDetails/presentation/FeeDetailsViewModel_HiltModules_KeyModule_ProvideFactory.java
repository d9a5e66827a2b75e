/*
 * Turns the FeeDetailsViewModel key string into a Factory<String>. Every call goes through a null
 * check, and create() always returns the same factory object.
 */
package apps.sellaro.lms.feeDetails.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeeDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeeDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeeDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialization-on-demand holder: the instance is created only when create() first touches this
   * class.
   */
  private static final class InstanceHolder {
    private static final FeeDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeeDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
