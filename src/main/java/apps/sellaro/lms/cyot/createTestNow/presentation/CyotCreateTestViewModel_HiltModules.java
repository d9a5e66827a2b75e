/*
 * Registers CyotCreateTestViewModel with Hilt through two Dagger modules: BindsModule adds the
 * view model to a map of ViewModel entries keyed by its class name, and KeyModule adds that name
 * to a set of strings.
 */
package apps.sellaro.lms.cyot.createTestNow.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CyotCreateTestViewModel_HiltModules {
  private CyotCreateTestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.cyot.createTestNow.presentation.CyotCreateTestViewModel")
    public abstract ViewModel binds(CyotCreateTestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.cyot.createTestNow.presentation.CyotCreateTestViewModel";
    }
  }
}
