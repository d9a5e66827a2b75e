/*
 * Registers CalendarViewModel with Dagger: BindsModule maps it under a string key, and KeyModule
 * adds the same class name to a string set.
 */
package apps.sellaro.lms.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CalendarViewModel_HiltModules {
  private CalendarViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.ui.viewmodels.CalendarViewModel")
    public abstract ViewModel binds(CalendarViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the BindsModule StringKey, or the set and map entries no longer
      // match.
      return "apps.sellaro.lms.ui.viewmodels.CalendarViewModel";
    }
  }
}
