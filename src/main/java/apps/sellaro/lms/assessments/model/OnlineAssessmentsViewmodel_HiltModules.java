/*
 * Registers OnlineAssessmentsViewmodel through two Dagger modules. KeyModule adds the class's
 * fully qualified name to a set of strings, and BindsModule puts the view model into a map of
 * ViewModel under that same string key.
 */
package apps.sellaro.lms.assessments.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnlineAssessmentsViewmodel_HiltModules {
  /**
   * The private constructor prevents instances; the class only groups the two nested modules.
   */
  private OnlineAssessmentsViewmodel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal must match the @StringKey value in BindsModule character for character, or
      // the set entry and map key will not line up.
      return "apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel")
    public abstract ViewModel binds(OnlineAssessmentsViewmodel vm);
  }
}
