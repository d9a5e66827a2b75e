/*
 * Registers OnlineAssignmentViewmodel in Dagger's String-keyed ViewModel map through BindsModule.
 * KeyModule supplies the matching class-name string to a key set.
 */
package apps.sellaro.lms.ui.screens;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnlineAssignmentViewmodel_HiltModules {
  private OnlineAssignmentViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel")
    public abstract ViewModel binds(OnlineAssignmentViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this text equal to the @StringKey above; the lowercase "model" in the class name must
      // be kept in both.
      return "apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel";
    }
  }
}
