/*
 * Registers CyotSharedViewModal with Hilt through two Dagger modules: BindsModule enters it in a
 * String-keyed ViewModel map, and KeyModule adds the same key to a string set.
 */
package apps.sellaro.lms.cyot.cyotSharedViewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CyotSharedViewModal_HiltModules {
  private CyotSharedViewModal_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.cyot.cyotSharedViewModel.CyotSharedViewModal")
    public abstract ViewModel binds(CyotSharedViewModal vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the @StringKey in BindsModule so both entries name the same class.
      return "apps.sellaro.lms.cyot.cyotSharedViewModel.CyotSharedViewModal";
    }
  }
}
