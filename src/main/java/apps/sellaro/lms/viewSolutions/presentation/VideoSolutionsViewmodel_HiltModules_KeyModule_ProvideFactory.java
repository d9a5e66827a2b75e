/*
 * Gives Dagger the VideoSolutionsViewmodel key string through one shared factory instance. Both
 * get and the static provide return KeyModule.provide's result, which is first checked to be
 * non-null.
 */
package apps.sellaro.lms.viewSolutions.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoSolutionsViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoSolutionsViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoSolutionsViewmodel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared instance lazily, the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final VideoSolutionsViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoSolutionsViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
