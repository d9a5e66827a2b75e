/*
 * Registers LSqViewModel with Hilt: BindsModule adds it to a ViewModel map under its class-name
 * key, and KeyModule adds the same name to a string set.
 */
package apps.sellaro.selflearnv21.lsqEvents;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LSqViewModel_HiltModules {
  private LSqViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.selflearnv21.lsqEvents.LSqViewModel")
    public abstract ViewModel binds(LSqViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, or the set entry and the map entry
      // stop naming the same view model.
      return "apps.sellaro.selflearnv21.lsqEvents.LSqViewModel";
    }
  }
}
