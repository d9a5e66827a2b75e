/*
 * Contributes TutorixVideoListViewModel to Dagger's String-keyed ViewModel map through
 * BindsModule. KeyModule adds the matching class-name string to a set of keys.
 */
package apps.sellaro.lms.tutorix;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TutorixVideoListViewModel_HiltModules {
  private TutorixVideoListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.tutorix.TutorixVideoListViewModel")
    public abstract ViewModel binds(TutorixVideoListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the @StringKey value in BindsModule exactly so that the key set and the map
      // agree.
      return "apps.sellaro.lms.tutorix.TutorixVideoListViewModel";
    }
  }
}
