/*
 * Holds two module classes that register GuidedLearningViewModel with the dependency graph under
 * its fully qualified class name: one maps that string to the view model, the other adds the same
 * string to a set of strings.
 */
package apps.sellaro.selflearnv21.guidedlearning.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GuidedLearningViewModel_HiltModules {
  private GuidedLearningViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.selflearnv21.guidedlearning.viewmodel.GuidedLearningViewModel")
    public abstract ViewModel binds(GuidedLearningViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.selflearnv21.guidedlearning.viewmodel.GuidedLearningViewModel";
    }
  }
}
