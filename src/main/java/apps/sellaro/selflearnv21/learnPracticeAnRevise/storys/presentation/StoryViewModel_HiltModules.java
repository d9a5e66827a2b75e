/*
 * Registers StoryViewModel for Hilt view model lookup. BindsModule maps the class name to the
 * instance, and KeyModule adds that same name to a string set.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoryViewModel_HiltModules {
  private StoryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string must stay identical to the one KeyModule returns, or the key and the map entry
     * no longer pair up.
     */
    @Binds
    @IntoMap
    @StringKey("apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.presentation.StoryViewModel")
    public abstract ViewModel binds(StoryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.presentation.StoryViewModel";
    }
  }
}
