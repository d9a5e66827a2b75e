/*
 * Registers FlashcardViewModel with Hilt's view model lookup. BindsModule puts it into a ViewModel
 * map keyed by its class name, and KeyModule adds the same name to a set of keys.
 */
package apps.sellaro.selflearnv21.flashcard.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FlashcardViewModel_HiltModules {
  private FlashcardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key string must stay identical to the one KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel")
    public abstract ViewModel binds(FlashcardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel";
    }
  }
}
