/*
 * Exposes KeyModule.provide as a Factory of String. create always returns one shared instance,
 * kept in a nested holder class so it is built the first time create is called, and get and
 * provide both return the checked key string.
 */
package apps.sellaro.lms.cyot.createTestNow.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CyotCreateTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CyotCreateTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method yields null; the method returns a
    // constant, so this check always passes.
    return Preconditions.checkNotNullFromProvides(CyotCreateTestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CyotCreateTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CyotCreateTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
