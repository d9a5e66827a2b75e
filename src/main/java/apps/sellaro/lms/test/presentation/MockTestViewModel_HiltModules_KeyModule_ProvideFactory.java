/*
 * Exposes KeyModule.provide to Dagger through one shared, stateless factory instance. Both get and
 * provide route through a Dagger check that throws if the module method returns null, which this
 * constant never does.
 */
package apps.sellaro.lms.test.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MockTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MockTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MockTestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE. JVM class
   * initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final MockTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MockTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
