/*
 * Registers MyLibraryViewModel with Dagger multibindings through two modules. BindsModule puts the
 * injected view model into a map of ViewModel keyed by its fully qualified class name. KeyModule
 * adds that same name to a set of strings.
 */
package apps.sellaro.selflearnv21.myLibrary.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyLibraryViewModel_HiltModules {
  private MyLibraryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same literal that KeyModule.provide returns. If one is edited, the other
     * must be edited too, or the two no longer agree.
     */
    @Binds
    @IntoMap
    @StringKey("apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryViewModel")
    public abstract ViewModel binds(MyLibraryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to a Set<String>. Other modules can add their own names to the same
     * set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryViewModel";
    }
  }
}
