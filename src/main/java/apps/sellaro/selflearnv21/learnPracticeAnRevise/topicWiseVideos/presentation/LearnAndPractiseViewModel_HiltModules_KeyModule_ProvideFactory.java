/*
 * Supplies the LearnAndPractiseViewModel key string to Dagger through one shared factory object.
 * Both get and the static provide return the KeyModule string after a null check.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearnAndPractiseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LearnAndPractiseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, rather than letting
    // null reach the string set.
    return Preconditions.checkNotNullFromProvides(LearnAndPractiseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LearnAndPractiseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LearnAndPractiseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
