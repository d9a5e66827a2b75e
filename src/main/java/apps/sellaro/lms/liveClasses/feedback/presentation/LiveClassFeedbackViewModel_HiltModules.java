/*
 * Registers LiveClassFeedbackViewModel with Hilt's view model support. BindsModule adds the
 * injected instance to a map of ViewModel under its class-name string, and KeyModule adds that
 * same string to a set of keys.
 */
package apps.sellaro.lms.liveClasses.feedback.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveClassFeedbackViewModel_HiltModules {
  private LiveClassFeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string here and the one KeyModule.provide() returns are identical, which links the
     * two registrations.
     */
    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.liveClasses.feedback.presentation.LiveClassFeedbackViewModel")
    public abstract ViewModel binds(LiveClassFeedbackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.liveClasses.feedback.presentation.LiveClassFeedbackViewModel";
    }
  }
}
