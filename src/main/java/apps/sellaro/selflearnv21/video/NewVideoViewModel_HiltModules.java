/*
 * Hilt modules that register NewVideoViewModel. One adds its class name to a string set, and the
 * other binds the view model into a map under that same name, so the two keys must stay identical.
 */
package apps.sellaro.selflearnv21.video;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewVideoViewModel_HiltModules {
  private NewVideoViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.selflearnv21.video.NewVideoViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.selflearnv21.video.NewVideoViewModel")
    public abstract ViewModel binds(NewVideoViewModel vm);
  }
}
