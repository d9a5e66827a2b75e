/*
 * Supplies the string from PracticeSplashScreenViewModel_HiltModules.KeyModule as a Factory.
 * create always returns one shared instance, since the factory holds no state.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen.practiceSplashScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticeSplashScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PracticeSplashScreenViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails at once if the provides method returns null, so a null never
    // reaches the string set.
    return Preconditions.checkNotNullFromProvides(PracticeSplashScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PracticeSplashScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PracticeSplashScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
