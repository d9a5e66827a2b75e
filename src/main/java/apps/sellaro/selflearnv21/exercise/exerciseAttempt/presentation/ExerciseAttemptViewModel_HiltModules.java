/*
 * Registers ExerciseAttemptViewModel with Hilt through two multibindings. BindsModule puts the
 * view model into a string-keyed map of ViewModel, and KeyModule adds the same key to a set of
 * strings. The two class-name strings must match exactly, so renaming or moving the class means
 * updating both.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExerciseAttemptViewModel_HiltModules {
  private ExerciseAttemptViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.selflearnv21.exercise.exerciseAttempt.presentation.ExerciseAttemptViewModel")
    public abstract ViewModel binds(ExerciseAttemptViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.selflearnv21.exercise.exerciseAttempt.presentation.ExerciseAttemptViewModel";
    }
  }
}
