/*
 * Registers CyotTestViewModel with Hilt: KeyModule adds its fully qualified class name to a string
 * set, and BindsModule maps that same string to the view model in a ViewModel map.
 */
package apps.sellaro.lms.assessments.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CyotTestViewModel_HiltModules {
  private CyotTestViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.assessments.model.CyotTestViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide, or the two registrations will
     * not line up.
     */
    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.assessments.model.CyotTestViewModel")
    public abstract ViewModel binds(CyotTestViewModel vm);
  }
}
