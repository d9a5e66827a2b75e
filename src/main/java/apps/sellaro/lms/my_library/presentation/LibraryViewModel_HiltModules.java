/*
 * Records LibraryViewModel by its fully qualified class name, once as a set entry through
 * KeyModule and once as a ViewModel map binding through BindsModule.
 */
package apps.sellaro.lms.my_library.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LibraryViewModel_HiltModules {
  private LibraryViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule so that both entries refer to the same view model.
      return "apps.sellaro.lms.my_library.presentation.LibraryViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.my_library.presentation.LibraryViewModel")
    public abstract ViewModel binds(LibraryViewModel vm);
  }
}
