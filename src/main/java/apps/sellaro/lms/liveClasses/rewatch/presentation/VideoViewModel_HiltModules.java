/*
 * Registers VideoViewModel with Hilt in two parts: KeyModule adds the class name to a set of
 * strings, and BindsModule puts the VideoViewModel binding into a ViewModel map under the same
 * string key.
 */
package apps.sellaro.lms.liveClasses.rewatch.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoViewModel_HiltModules {
  private VideoViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.liveClasses.rewatch.presentation.VideoViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.liveClasses.rewatch.presentation.VideoViewModel")
    public abstract ViewModel binds(VideoViewModel vm);
  }
}
