/*
 * Registers SliderDataViewModel with Hilt: BindsModule puts it into a map of ViewModels keyed by
 * its fully qualified class name, and KeyModule contributes that same name to a string set.
 */
package apps.sellaro.selflearnv21.GoalSetting.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SliderDataViewModel_HiltModules {
  private SliderDataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.selflearnv21.GoalSetting.presentation.SliderDataViewModel")
    public abstract ViewModel binds(SliderDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string has to equal the StringKey on the binding above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.selflearnv21.GoalSetting.presentation.SliderDataViewModel";
    }
  }
}
