/*
 * Registers ReferAndEarnViewModel in two Dagger modules. BindsModule maps it as a ViewModel under
 * its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package apps.sellaro.lms.referAndEarn.representation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReferAndEarnViewModel_HiltModules {
  private ReferAndEarnViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.referAndEarn.representation.ReferAndEarnViewModel")
    public abstract ViewModel binds(ReferAndEarnViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.referAndEarn.representation.ReferAndEarnViewModel";
    }
  }
}
