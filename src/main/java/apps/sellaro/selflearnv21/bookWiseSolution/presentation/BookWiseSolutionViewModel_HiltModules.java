/*
 * Registers BookWiseSolutionViewModel with Hilt through two Dagger modules: BindsModule places it
 * into a ViewModel map keyed by its fully qualified class name, and KeyModule adds the identical
 * name to a string set.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookWiseSolutionViewModel_HiltModules {
  private BookWiseSolutionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel")
    public abstract ViewModel binds(BookWiseSolutionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Keep this string equal to the StringKey on binds() above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel";
    }
  }
}
