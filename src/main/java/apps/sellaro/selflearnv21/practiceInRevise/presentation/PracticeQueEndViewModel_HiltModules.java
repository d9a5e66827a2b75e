/*
 * Registers PracticeQueEndViewModel in Dagger multibindings. BindsModule maps the view model, as a
 * ViewModel, under its fully qualified class name. KeyModule contributes the same name string to a
 * set of strings.
 */
package apps.sellaro.selflearnv21.practiceInRevise.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PracticeQueEndViewModel_HiltModules {
  private PracticeQueEndViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key literal and the string returned by KeyModule.provide name the same class and have
     * to be changed together.
     */
    @Binds
    @IntoMap
    @StringKey("apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQueEndViewModel")
    public abstract ViewModel binds(PracticeQueEndViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a single element to a Set<String> that other modules may also contribute to.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQueEndViewModel";
    }
  }
}
