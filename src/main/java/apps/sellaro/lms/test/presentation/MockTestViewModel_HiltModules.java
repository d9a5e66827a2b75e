/*
 * Registers MockTestViewModel with Hilt through two Dagger modules. KeyModule adds the class's
 * fully qualified name to a string set, and BindsModule puts the ViewModel into a string-keyed
 * ViewModel map under that same name.
 */
package apps.sellaro.lms.test.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MockTestViewModel_HiltModules {
  private MockTestViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal must stay identical to the StringKey on binds below and to the class's real
      // package and name. Moving or renaming the class means updating both.
      return "apps.sellaro.lms.test.presentation.MockTestViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.test.presentation.MockTestViewModel")
    public abstract ViewModel binds(MockTestViewModel vm);
  }
}
