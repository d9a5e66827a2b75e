/*
 * Registers TestViewModel with Hilt. KeyModule adds its fully qualified class name to a string
 * set, and BindsModule enters the ViewModel into a string-keyed ViewModel map under that same
 * name.
 */
package apps.sellaro.lms.test.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TestViewModel_HiltModules {
  private TestViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds and the class's real qualified name. Update all three
      // together on a rename or move.
      return "apps.sellaro.lms.test.presentation.TestViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.test.presentation.TestViewModel")
    public abstract ViewModel binds(TestViewModel vm);
  }
}
