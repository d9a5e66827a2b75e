/*
 * Supplies the view-model key string from KeyModule.provide as a Dagger Factory. create returns
 * one shared instance, held in a nested class so that it is built on first use.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CYOTStepTwoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CYOTStepTwoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so get() and provide()
    // never hand out a null key.
    return Preconditions.checkNotNullFromProvides(CYOTStepTwoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CYOTStepTwoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CYOTStepTwoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
