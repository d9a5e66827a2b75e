/*
 * Registers FormulaSheetViewModel for Hilt view model lookup. BindsModule puts the instance into a
 * map under its fully qualified class name, and KeyModule adds the same name to a string set.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FormulaSheetViewModel_HiltModules {
  private FormulaSheetViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.FormulaSheetViewModel")
    public abstract ViewModel binds(FormulaSheetViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same string as the StringKey above, so the two must be changed together.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.FormulaSheetViewModel";
    }
  }
}
