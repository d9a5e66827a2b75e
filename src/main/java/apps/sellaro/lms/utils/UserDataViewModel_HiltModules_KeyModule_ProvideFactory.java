/*
 * Gives Dagger the UserDataViewModel key string through one shared factory instance. Both get and
 * the static provide return KeyModule.provide's value after checking that it is not null.
 */
package apps.sellaro.lms.utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserDataViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class creates the shared instance the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final UserDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
