/*
 * Registers VideosSolutionsViewModel with Hilt's view-model lookup. BindsModule adds it to the
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds the identical name to
 * a set of strings. Note that this name differs from VideoSolutionsViewmodel's key in both
 * spelling and case.
 */
package apps.sellaro.lms.viewSolutions.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideosSolutionsViewModel_HiltModules {
  private VideosSolutionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.viewSolutions.presentation.VideosSolutionsViewModel")
    public abstract ViewModel binds(VideosSolutionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.viewSolutions.presentation.VideosSolutionsViewModel";
    }
  }
}
