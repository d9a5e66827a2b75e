/*
 * Registers OtpVerifyViewModel with Hilt. BindsModule places the view model in a string-keyed map
 * of ViewModel bindings, and KeyModule adds the same string to a set of keys.
 */
package apps.sellaro.lms.auth.presentation.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OtpVerifyViewModel_HiltModules {
  private OtpVerifyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.auth.presentation.otp.OtpVerifyViewModel")
    public abstract ViewModel binds(OtpVerifyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.auth.presentation.otp.OtpVerifyViewModel";
    }
  }
}
