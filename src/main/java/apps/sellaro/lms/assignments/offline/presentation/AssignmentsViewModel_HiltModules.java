/*
 * Registers AssignmentsViewModel through two Dagger modules. KeyModule adds the class's full name
 * to a set of strings. BindsModule maps that same name to the view model, bound as a ViewModel. If
 * either string is renamed alone, the set entry and the map key stop matching.
 */
package apps.sellaro.lms.assignments.offline.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssignmentsViewModel_HiltModules {
  private AssignmentsViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel")
    public abstract ViewModel binds(AssignmentsViewModel vm);
  }
}
