/*
 * Registers FinishReviseQuestionViewModel with Hilt's view model lookup through two Dagger
 * modules, both keyed by the same fully qualified class name string.
 */
package apps.sellaro.selflearnv21.flashcard.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FinishReviseQuestionViewModel_HiltModules {
  private FinishReviseQuestionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected view model into a multibound map of ViewModel keyed by its class name.
     * This key must match the string KeyModule adds to the set.
     */
    @Binds
    @IntoMap
    @StringKey("apps.sellaro.selflearnv21.flashcard.presentation.FinishReviseQuestionViewModel")
    public abstract ViewModel binds(FinishReviseQuestionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.selflearnv21.flashcard.presentation.FinishReviseQuestionViewModel";
    }
  }
}
