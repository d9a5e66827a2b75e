/*
 * Registers CODFlashcardViewModel with Hilt. BindsModule puts the view model into a ViewModel map
 * keyed by its full class name, and KeyModule adds that same name to a string set.
 */
package apps.sellaro.selflearnv21.memoryFlashcard.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CODFlashcardViewModel_HiltModules {
  private CODFlashcardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.selflearnv21.memoryFlashcard.presentation.CODFlashcardViewModel")
    public abstract ViewModel binds(CODFlashcardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this string identical to the StringKey in BindsModule, and change both if the class
      // is renamed or moved.
      return "apps.sellaro.selflearnv21.memoryFlashcard.presentation.CODFlashcardViewModel";
    }
  }
}
