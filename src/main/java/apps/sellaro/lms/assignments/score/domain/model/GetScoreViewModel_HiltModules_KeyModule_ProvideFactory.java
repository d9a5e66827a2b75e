/*
 * Exposes the view model's key string through Dagger's Factory interface. The factory holds no
 * state, so create returns one shared instance built lazily by the holder class.
 */
package apps.sellaro.lms.assignments.score.domain.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GetScoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GetScoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the @Provides method is rejected with an exception here.
    return Preconditions.checkNotNullFromProvides(GetScoreViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GetScoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GetScoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
