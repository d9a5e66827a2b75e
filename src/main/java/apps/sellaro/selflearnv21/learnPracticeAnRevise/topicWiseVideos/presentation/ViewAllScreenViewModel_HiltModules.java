/*
 * Registers ViewAllScreenViewModel with Dagger by its fully qualified class name. BindsModule
 * binds the instance into a String-keyed ViewModel map, and KeyModule adds the same name to a
 * string set.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewAllScreenViewModel_HiltModules {
    private ViewAllScreenViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ViewAllScreenViewModel")
        public abstract ViewModel binds(ViewAllScreenViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ViewAllScreenViewModel";
        }
    }
}
