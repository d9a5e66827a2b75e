/*
 * Registers PelroRexHomeViewmodel in two Dagger modules. BindsModule puts it into a ViewModel map
 * keyed by its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package apps.sellaro.lms.pelroRex.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PelroRexHomeViewmodel_HiltModules {
  private PelroRexHomeViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.pelroRex.presentation.PelroRexHomeViewmodel")
    public abstract ViewModel binds(PelroRexHomeViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.pelroRex.presentation.PelroRexHomeViewmodel";
    }
  }
}
