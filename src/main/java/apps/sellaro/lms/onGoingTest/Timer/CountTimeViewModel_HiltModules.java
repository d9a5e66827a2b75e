/*
 * Declares two Dagger modules that register CountTimeViewModel under its fully qualified class
 * name: KeyModule adds that name to a set of strings, and BindsModule puts the view model into a
 * map of ViewModel keyed by the same name.
 */
package apps.sellaro.lms.onGoingTest.Timer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CountTimeViewModel_HiltModules {
  private CountTimeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key repeats the exact string KeyModule.provide returns, so both multibindings name
     * this view model the same way.
     */
    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel")
    public abstract ViewModel binds(CountTimeViewModel vm);
  }
}
