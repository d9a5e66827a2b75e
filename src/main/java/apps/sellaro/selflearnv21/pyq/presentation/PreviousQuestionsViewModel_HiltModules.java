/*
 * Registers PreviousQuestionsViewModel with Hilt. BindsModule binds the view model into a
 * string-keyed map of ViewModel, and KeyModule contributes the same class name into a string set.
 */
package apps.sellaro.selflearnv21.pyq.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PreviousQuestionsViewModel_HiltModules {
  private PreviousQuestionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The view model instance itself becomes the ViewModel map value. The key equals the string
     * returned by KeyModule below.
     */
    @Binds
    @IntoMap
    @StringKey("apps.sellaro.selflearnv21.pyq.presentation.PreviousQuestionsViewModel")
    public abstract ViewModel binds(PreviousQuestionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.selflearnv21.pyq.presentation.PreviousQuestionsViewModel";
    }
  }
}
