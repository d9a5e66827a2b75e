/*
 * Dagger factory for SliderDataViewModel's key string; it delegates to KeyModule.provide(), and
 * create() hands out a single shared instance.
 */
package apps.sellaro.selflearnv21.GoalSetting.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SliderDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SliderDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SliderDataViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder is loaded, and so instantiated, only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final SliderDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SliderDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
