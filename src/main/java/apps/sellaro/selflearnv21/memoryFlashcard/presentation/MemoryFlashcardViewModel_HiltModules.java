/*
 * Registers MemoryFlashcardViewModel with Hilt. BindsModule binds the view model into a ViewModel
 * map under its full class name, and KeyModule contributes the same name to a string set.
 */
package apps.sellaro.selflearnv21.memoryFlashcard.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MemoryFlashcardViewModel_HiltModules {
  private MemoryFlashcardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.selflearnv21.memoryFlashcard.presentation.MemoryFlashcardViewModel")
    public abstract ViewModel binds(MemoryFlashcardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character, and both need updating if
      // the class moves or is renamed.
      return "apps.sellaro.selflearnv21.memoryFlashcard.presentation.MemoryFlashcardViewModel";
    }
  }
}
