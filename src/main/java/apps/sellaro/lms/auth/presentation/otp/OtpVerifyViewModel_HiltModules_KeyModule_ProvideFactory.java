/*
 * Exposes the OtpVerifyViewModel key from KeyModule as a Dagger Factory backed by one shared
 * instance that is created on first use.
 */
package apps.sellaro.lms.auth.presentation.otp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpVerifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OtpVerifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, which throws on a null result. get()
   * delegates here, so both paths return the same literal.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OtpVerifyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OtpVerifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpVerifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
