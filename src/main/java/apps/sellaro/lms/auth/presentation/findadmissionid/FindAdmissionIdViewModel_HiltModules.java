/*
 * Registers FindAdmissionIdViewModel with Hilt. BindsModule puts it into a ViewModel map keyed by
 * its fully qualified class name, and KeyModule contributes that same name to a string set. The
 * private constructors block instantiation; the abstract @Binds method and the static @Provides
 * method need no instance.
 */
package apps.sellaro.lms.auth.presentation.findadmissionid;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FindAdmissionIdViewModel_HiltModules {
  private FindAdmissionIdViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.auth.presentation.findadmissionid.FindAdmissionIdViewModel")
    public abstract ViewModel binds(FindAdmissionIdViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.auth.presentation.findadmissionid.FindAdmissionIdViewModel";
    }
  }
}
