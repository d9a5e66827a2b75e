/*
 * Exposes the KeyModule string as a Factory, reusing one factory object that a holder class
 * creates on first use.
 */
package apps.sellaro.selflearnv21.guidedlearning.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuidedLearningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GuidedLearningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Wraps the module result in checkNotNullFromProvides, which throws if the provided key string
    // is null.
    return Preconditions.checkNotNullFromProvides(GuidedLearningViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GuidedLearningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuidedLearningViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
