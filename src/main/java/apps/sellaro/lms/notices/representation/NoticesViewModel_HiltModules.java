/*
 * Registers NoticesViewModel under its fully qualified class name in two places: a string set
 * filled by KeyModule and a ViewModel map filled by BindsModule.
 */
package apps.sellaro.lms.notices.representation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NoticesViewModel_HiltModules {
  private NoticesViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this identical to the StringKey in BindsModule, since both entries name the same view
      // model.
      return "apps.sellaro.lms.notices.representation.NoticesViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.notices.representation.NoticesViewModel")
    public abstract ViewModel binds(NoticesViewModel vm);
  }
}
