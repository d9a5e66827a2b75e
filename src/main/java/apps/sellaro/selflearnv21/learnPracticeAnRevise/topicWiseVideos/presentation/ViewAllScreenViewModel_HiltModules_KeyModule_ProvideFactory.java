/*
 * Supplies the ViewAllScreenViewModel key string to Dagger via a single lazily created factory
 * object. Its get and static provide both delegate to KeyModule.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewAllScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewAllScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewAllScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class once, on the first create call, so every caller receives
   * the same instance.
   */
  private static final class InstanceHolder {
    private static final ViewAllScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewAllScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
