/*
 * Registers ProgressReportViewmodel in two Dagger modules. BindsModule places it in a ViewModel
 * map under its fully qualified class name, and KeyModule contributes the same name to a string
 * set.
 */
package apps.sellaro.lms.progressReports;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProgressReportViewmodel_HiltModules {
  private ProgressReportViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.progressReports.ProgressReportViewmodel")
    public abstract ViewModel binds(ProgressReportViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.lms.progressReports.ProgressReportViewmodel";
    }
  }
}
