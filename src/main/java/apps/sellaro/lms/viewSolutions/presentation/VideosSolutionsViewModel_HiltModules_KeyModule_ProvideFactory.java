/*
 * Gives Dagger the VideosSolutionsViewModel key string through one lazily created shared factory.
 * Both get and provide return KeyModule.provide's value, which Preconditions checks is not null.
 */
package apps.sellaro.lms.viewSolutions.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideosSolutionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideosSolutionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideosSolutionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final VideosSolutionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideosSolutionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
