/*
 * Registers ExerciseViewModel with Hilt using a map multibinding from BindsModule and a set
 * multibinding from KeyModule. Both use the class's full name as the key. The two literals must
 * match exactly, so a rename or package move has to update both.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExerciseViewModel_HiltModules {
  private ExerciseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation.ExerciseViewModel")
    public abstract ViewModel binds(ExerciseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation.ExerciseViewModel";
    }
  }
}
