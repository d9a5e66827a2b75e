/*
 * Dagger factory that supplies GoalSettingViewModel's key string from KeyModule.provide();
 * create() always returns one shared instance.
 */
package apps.sellaro.selflearnv21.GoalSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoalSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GoalSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(GoalSettingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the shared instance until create() first runs.
   */
  private static final class InstanceHolder {
    private static final GoalSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoalSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
