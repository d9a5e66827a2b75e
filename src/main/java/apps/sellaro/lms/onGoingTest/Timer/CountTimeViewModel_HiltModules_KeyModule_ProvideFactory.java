/*
 * Supplies the CountTimeViewModel key string from KeyModule as a Factory of String and rejects a
 * null result.
 */
package apps.sellaro.lms.onGoingTest.Timer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CountTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared factory, held in a nested holder class that the JVM initialises on first
    // use of InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(CountTimeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CountTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
