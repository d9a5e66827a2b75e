/*
 * Registers SearchFlashcardViewModel with Hilt's view model lookup through a map binding and a key
 * set entry, both using its fully qualified class name.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchFlashcardViewModel_HiltModules {
  private SearchFlashcardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model into the ViewModel map under its class name. That name must
     * equal the string KeyModule adds to the key set.
     */
    @Binds
    @IntoMap
    @StringKey("apps.sellaro.selflearnv21.flashcardSearch.presentation.SearchFlashcardViewModel")
    public abstract ViewModel binds(SearchFlashcardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.selflearnv21.flashcardSearch.presentation.SearchFlashcardViewModel";
    }
  }
}
