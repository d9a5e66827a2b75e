/*
 * Gives the graph the name string from KeyModule.provide, and checkNotNullFromProvides throws if
 * that method ever returns null.
 */
package apps.sellaro.lms.assignments.offline.domain.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HowToVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HowToVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HowToVideoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when INSTANCE is first read, so create lazily builds one
   * stateless factory and returns that same object on every call.
   */
  private static final class InstanceHolder {
    private static final HowToVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HowToVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
