/*
 * Exposes the SearchFlashcardViewModel key from KeyModule as a Factory of String, through one
 * shared instance.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchFlashcardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchFlashcardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module fails here immediately instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(SearchFlashcardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on the first create() call, through holder-class lazy initialization.
     */
    private static final SearchFlashcardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchFlashcardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
