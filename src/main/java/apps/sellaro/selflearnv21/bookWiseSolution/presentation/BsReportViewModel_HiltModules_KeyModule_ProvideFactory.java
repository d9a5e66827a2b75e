/*
 * Supplies one String to Dagger by calling BsReportViewModel_HiltModules.KeyModule.provide() and
 * passing the result through Preconditions.checkNotNullFromProvides, which throws
 * NullPointerException if the result is null.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BsReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BsReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BsReportViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create() first touches it, so the single shared
   * instance is built lazily without any locking.
   */
  private static final class InstanceHolder {
    private static final BsReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BsReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
