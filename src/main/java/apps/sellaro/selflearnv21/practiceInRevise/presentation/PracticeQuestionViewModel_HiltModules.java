/*
 * Registers PracticeQuestionViewModel in Dagger multibindings. BindsModule maps the injected view
 * model, typed as ViewModel, under its fully qualified class name. KeyModule adds the identical
 * name to a set of strings.
 */
package apps.sellaro.selflearnv21.practiceInRevise.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PracticeQuestionViewModel_HiltModules {
  private PracticeQuestionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This literal key has to stay identical to the string KeyModule.provide returns, since both
     * identify the same class.
     */
    @Binds
    @IntoMap
    @StringKey("apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionViewModel")
    public abstract ViewModel binds(PracticeQuestionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one string to a Set<String> into which other modules can also add entries.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionViewModel";
    }
  }
}
