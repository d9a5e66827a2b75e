/*
 * Registers GoalSettingViewModel with Hilt through two Dagger modules: BindsModule adds it to a
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a set
 * of strings.
 */
package apps.sellaro.selflearnv21.GoalSetting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GoalSettingViewModel_HiltModules {
  private GoalSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.selflearnv21.GoalSetting.GoalSettingViewModel")
    public abstract ViewModel binds(GoalSettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This must return exactly the key used for the map entry above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.selflearnv21.GoalSetting.GoalSettingViewModel";
    }
  }
}
