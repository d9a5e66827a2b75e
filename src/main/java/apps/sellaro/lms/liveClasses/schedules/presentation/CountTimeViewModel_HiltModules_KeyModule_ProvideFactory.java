/*
 * Supplies the CountTimeViewModel key string for injection. Both get() and the static provide()
 * call KeyModule.provide() and pass the result through checkNotNullFromProvides, which throws if
 * the module returns null. create() returns a single shared instance, built lazily.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CountTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CountTimeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CountTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
