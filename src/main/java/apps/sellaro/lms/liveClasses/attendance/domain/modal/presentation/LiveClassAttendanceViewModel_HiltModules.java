/*
 * Registers LiveClassAttendanceViewModel with Hilt's view model support. BindsModule places the
 * injected instance in a map of ViewModel under its fully qualified class-name string, and
 * KeyModule contributes the same string to a set of keys.
 */
package apps.sellaro.lms.liveClasses.attendance.domain.modal.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveClassAttendanceViewModel_HiltModules {
  private LiveClassAttendanceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key matches the string returned by KeyModule.provide(), which is what ties the set
     * entry to this map entry.
     */
    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.liveClasses.attendance.domain.modal.presentation.LiveClassAttendanceViewModel")
    public abstract ViewModel binds(LiveClassAttendanceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.liveClasses.attendance.domain.modal.presentation.LiveClassAttendanceViewModel";
    }
  }
}
