/*
 * Supplies the landing view model's key string as a Dagger Factory, using one shared factory
 * object. provide() passes KeyModule's string through checkNotNullFromProvides, which throws if
 * the @Provides method returned null.
 */
package apps.sellaro.lms.landingPage.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandingScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LandingScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is created once, when InstanceHolder is first initialized, and the JVM's class
    // initialization ensures only one exists.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LandingScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LandingScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LandingScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
