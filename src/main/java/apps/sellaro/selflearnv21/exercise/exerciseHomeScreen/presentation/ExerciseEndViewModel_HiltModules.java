/*
 * Registers ExerciseEndViewModel with Hilt through two multibindings. BindsModule adds the view
 * model to a string-keyed map of ViewModel, and KeyModule contributes the identical key to a set
 * of strings. Both literals are the class's full name and must stay equal, so moving or renaming
 * the class requires changing both.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExerciseEndViewModel_HiltModules {
  private ExerciseEndViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation.ExerciseEndViewModel")
    public abstract ViewModel binds(ExerciseEndViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation.ExerciseEndViewModel";
    }
  }
}
