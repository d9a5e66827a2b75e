/*
 * Registers DetailedReportViewModel with Hilt's ViewModel multibindings. BindsModule maps its
 * class-name string to the injected instance as a ViewModel. KeyModule contributes that same
 * string to a set of keys. The private constructors keep these holders from being instantiated.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailedReportViewModel_HiltModules {
  private DetailedReportViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string KeyModule returns. A mismatch leaves the key set and
     * the map pointing at different entries.
     */
    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.studentReport.detailedReport.presentation.DetailedReportViewModel")
    public abstract ViewModel binds(DetailedReportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.studentReport.detailedReport.presentation.DetailedReportViewModel";
    }
  }
}
