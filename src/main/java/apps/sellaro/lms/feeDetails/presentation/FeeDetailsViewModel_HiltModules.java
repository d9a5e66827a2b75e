/*
 * Registers FeeDetailsViewModel with Hilt in two ways: KeyModule adds the class's fully qualified
 * name to a set of strings, and BindsModule maps that same name to the view model as a ViewModel.
 */
package apps.sellaro.lms.feeDetails.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeeDetailsViewModel_HiltModules {
  private FeeDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // If this class is moved or renamed, this string and the map key below must change together.
      return "apps.sellaro.lms.feeDetails.presentation.FeeDetailsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.lms.feeDetails.presentation.FeeDetailsViewModel")
    public abstract ViewModel binds(FeeDetailsViewModel vm);
  }
}
