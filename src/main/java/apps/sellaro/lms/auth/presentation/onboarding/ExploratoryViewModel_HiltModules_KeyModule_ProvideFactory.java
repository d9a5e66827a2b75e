/*
 * Supplies the ExploratoryViewModel key string from KeyModule as a Dagger Factory, using one
 * shared factory instance.
 */
package apps.sellaro.lms.auth.presentation.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExploratoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExploratoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, which cannot happen with
   * the fixed literal as written.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExploratoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first call to create, so INSTANCE is built once and only when
   * first needed, and concurrent first calls still see that one instance.
   */
  private static final class InstanceHolder {
    private static final ExploratoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExploratoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
