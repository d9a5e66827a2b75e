/*
 * Registers CYOTOnlineAssessmentsViewmodel with Hilt through two modules: KeyModule adds the view
 * model's fully qualified class name to a string set, and BindsModule maps that same string to the
 * view model in a ViewModel map, so the two strings must match exactly.
 */
package apps.sellaro.lms.assessments.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CYOTOnlineAssessmentsViewmodel_HiltModules {
  /**
   * Private constructor; the class only holds the two nested modules.
   */
  private CYOTOnlineAssessmentsViewmodel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel")
    public abstract ViewModel binds(CYOTOnlineAssessmentsViewmodel vm);
  }
}
