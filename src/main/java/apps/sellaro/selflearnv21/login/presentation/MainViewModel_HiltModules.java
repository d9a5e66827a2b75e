/*
 * Registers MainViewModel with Dagger by its fully qualified class name. BindsModule maps the name
 * to the ViewModel instance, and KeyModule adds the name to a set of strings.
 */
package apps.sellaro.selflearnv21.login.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
    /**
     * The outer class only groups the two modules, and its private constructor blocks
     * instantiation from outside.
     */
    private MainViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("apps.sellaro.selflearnv21.login.presentation.MainViewModel")
        public abstract ViewModel binds(MainViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "apps.sellaro.selflearnv21.login.presentation.MainViewModel";
        }
    }
}
