/*
 * Registers LoginViewModel with Dagger under its fully qualified class name. BindsModule adds it
 * as a String-keyed entry in a ViewModel map, and KeyModule adds the name as a member of a string
 * set.
 */
package apps.sellaro.selflearnv21.login.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
    private LoginViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("apps.sellaro.selflearnv21.login.presentation.LoginViewModel")
        public abstract ViewModel binds(LoginViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Returns exactly the map key used in BindsModule, so the set and the map name the same
         * class.
         */
        @Provides
        @IntoSet
        public static String provide() {
            return "apps.sellaro.selflearnv21.login.presentation.LoginViewModel";
        }
    }
}
