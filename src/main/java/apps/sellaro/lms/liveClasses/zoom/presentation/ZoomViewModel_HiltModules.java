/*
 * Registers ZoomViewModel under its fully qualified class name twice: once in a string set through
 * KeyModule, and once as a ViewModel map entry through BindsModule.
 */
package apps.sellaro.lms.liveClasses.zoom.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ZoomViewModel_HiltModules {
  private ZoomViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule, because both name the same view model.
      return "apps.sellaro.lms.liveClasses.zoom.presentation.ZoomViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.liveClasses.zoom.presentation.ZoomViewModel")
    public abstract ViewModel binds(ZoomViewModel vm);
  }
}
