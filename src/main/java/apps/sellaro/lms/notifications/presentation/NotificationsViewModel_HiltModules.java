/*
 * Registers NotificationsViewModel by its fully qualified class name, both as a string in a set
 * through KeyModule and as a key mapping to the view model typed as ViewModel through BindsModule.
 */
package apps.sellaro.lms.notifications.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds below, so that the set entry and the map entry point at
      // the same view model.
      return "apps.sellaro.lms.notifications.presentation.NotificationsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.notifications.presentation.NotificationsViewModel")
    public abstract ViewModel binds(NotificationsViewModel vm);
  }
}
