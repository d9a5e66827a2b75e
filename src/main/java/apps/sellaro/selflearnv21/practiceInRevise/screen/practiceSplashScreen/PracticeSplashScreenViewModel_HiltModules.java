/*
 * Registers PracticeSplashScreenViewModel with Hilt through two Dagger modules. BindsModule puts
 * the view model into a map of ViewModel bindings keyed by its fully qualified class name.
 * KeyModule adds that same name to a set of strings.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen.practiceSplashScreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PracticeSplashScreenViewModel_HiltModules {
  private PracticeSplashScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string is identical to the one KeyModule returns, so change both together.
     */
    @Binds
    @IntoMap
    @StringKey("apps.sellaro.selflearnv21.practiceInRevise.screen.practiceSplashScreen.PracticeSplashScreenViewModel")
    public abstract ViewModel binds(PracticeSplashScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.selflearnv21.practiceInRevise.screen.practiceSplashScreen.PracticeSplashScreenViewModel";
    }
  }
}
