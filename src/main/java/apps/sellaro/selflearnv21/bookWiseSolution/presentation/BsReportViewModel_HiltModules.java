/*
 * Registers BsReportViewModel with Hilt: BindsModule contributes it to a ViewModel map under its
 * fully qualified class name, and KeyModule contributes that same name to a string set.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BsReportViewModel_HiltModules {
  private BsReportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.selflearnv21.bookWiseSolution.presentation.BsReportViewModel")
    public abstract ViewModel binds(BsReportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This must stay identical to the StringKey used by binds() above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "apps.sellaro.selflearnv21.bookWiseSolution.presentation.BsReportViewModel";
    }
  }
}
