/*
 * Registers CountTimeViewModel for Hilt. KeyModule contributes its class name to a string set, and
 * BindsModule binds the ViewModel into a ViewModel map keyed by string.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CountTimeViewModel_HiltModules {
  private CountTimeViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.liveClasses.schedules.presentation.CountTimeViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.liveClasses.schedules.presentation.CountTimeViewModel")
    public abstract ViewModel binds(CountTimeViewModel vm);
  }
}
