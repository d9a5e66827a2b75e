/*
 * Registers TodaysQuestionViewModel with Dagger multibindings in two halves. BindsModule puts the
 * view model into a String-keyed map of ViewModel, and KeyModule adds the same class-name string
 * to a set of keys.
 */
package apps.sellaro.lms.todaysQuestion.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TodaysQuestionViewModel_HiltModules {
  private TodaysQuestionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.todaysQuestion.presentation.TodaysQuestionViewModel")
    public abstract ViewModel binds(TodaysQuestionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey text above character for character, or this set entry names no
      // map entry.
      return "apps.sellaro.lms.todaysQuestion.presentation.TodaysQuestionViewModel";
    }
  }
}
