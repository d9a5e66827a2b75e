/*
 * Registers InstructionViewModel through two Dagger modules. KeyModule adds the class's full name
 * to a set of strings. BindsModule maps that same name to the view model, bound as a ViewModel.
 * Both strings must change together, or the set entry no longer matches its map key.
 */
package apps.sellaro.lms.assignments.online.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InstructionViewModel_HiltModules {
  private InstructionViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.assignments.online.model.InstructionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.assignments.online.model.InstructionViewModel")
    public abstract ViewModel binds(InstructionViewModel vm);
  }
}
