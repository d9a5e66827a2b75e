/*
 * Registers VideoSolutionsViewmodel with Hilt's view-model lookup. BindsModule adds it to the
 * ViewModel map under its fully qualified class name as a string key, and KeyModule adds that
 * exact name to a set of strings, so the two literals must stay the same.
 */
package apps.sellaro.lms.viewSolutions.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoSolutionsViewmodel_HiltModules {
  private VideoSolutionsViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.viewSolutions.presentation.VideoSolutionsViewmodel")
    public abstract ViewModel binds(VideoSolutionsViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.viewSolutions.presentation.VideoSolutionsViewmodel";
    }
  }
}
