/*
 * Registers HomeViewModel with the dependency graph under its fully qualified class name, binding
 * it into a string-keyed map of ViewModel entries and contributing the same name to a set of
 * strings.
 */
package apps.sellaro.selflearnv21.home.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key literal repeats the string KeyModule returns, so both must change together if the
     * class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("apps.sellaro.selflearnv21.home.presentation.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.selflearnv21.home.presentation.HomeViewModel";
    }
  }
}
