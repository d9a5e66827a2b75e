/*
 * Registers TestFeedbackViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * instance into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds the
 * same name to a set of strings.
 */
package apps.sellaro.lms.test.test_feedback.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TestFeedbackViewModel_HiltModules {
  private TestFeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string KeyModule.provide returns, or a lookup by that name
     * finds no binding.
     */
    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel")
    public abstract ViewModel binds(TestFeedbackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel";
    }
  }
}
