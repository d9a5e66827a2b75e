/*
 * Registers GetScoreViewModel with Hilt under its fully qualified class name. BindsModule adds the
 * view model to a string-keyed ViewModel map, and KeyModule adds the same string to a set.
 */
package apps.sellaro.lms.assignments.score.domain.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GetScoreViewModel_HiltModules {
  private GetScoreViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide must stay identical.
     */
    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.assignments.score.domain.model.GetScoreViewModel")
    public abstract ViewModel binds(GetScoreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.assignments.score.domain.model.GetScoreViewModel";
    }
  }
}
