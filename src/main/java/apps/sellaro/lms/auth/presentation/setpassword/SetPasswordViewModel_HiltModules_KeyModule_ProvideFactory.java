/*
 * Serves the SetPasswordViewModel key string from KeyModule as a Dagger Factory, reusing one
 * shared instance.
 */
package apps.sellaro.lms.auth.presentation.setpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SetPasswordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This class loads only when create first runs, so INSTANCE is built once, on demand, and
   * concurrent first calls still receive that same instance.
   */
  private static final class InstanceHolder {
    private static final SetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
