/*
 * Registers LoginViewModel with Hilt under the string of its fully qualified class name.
 * BindsModule places it in a ViewModel map under that key, and KeyModule adds the same string to a
 * set.
 */
package apps.sellaro.lms.auth.presentation.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide must stay identical.
     */
    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.auth.presentation.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.auth.presentation.login.LoginViewModel";
    }
  }
}
