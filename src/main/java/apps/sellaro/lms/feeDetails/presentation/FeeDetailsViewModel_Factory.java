/*
 * Builds FeeDetailsViewModel objects by taking the Application, a fee details use case and shared
 * preferences from three providers and handing them to the view model's constructor. The factory
 * keeps only the providers. Nothing is resolved until get() runs, and each get() resolves all
 * three again and makes a new view model through newInstance. newInstance is public and static, so
 * a caller that already holds the three objects can build the view model without the providers.
 */
package apps.sellaro.lms.feeDetails.presentation;

import android.app.Application;
import android.content.SharedPreferences;

import apps.sellaro.lms.feeDetails.domain.FeeDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeeDetailsViewModel_Factory implements Factory<FeeDetailsViewModel> {
  private final Provider<Application> applicationContextProvider;

  private final Provider<FeeDetailsUseCase> feeDetailsUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeeDetailsViewModel_Factory(Provider<Application> applicationContextProvider,
      Provider<FeeDetailsUseCase> feeDetailsUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.feeDetailsUseCaseProvider = feeDetailsUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FeeDetailsViewModel get() {
    // The arguments follow the constructor order: application, use case, preferences.
    return newInstance(applicationContextProvider.get(), feeDetailsUseCaseProvider.get(), sharedPreferencesProvider.get());
  }

  public static FeeDetailsViewModel_Factory create(
      Provider<Application> applicationContextProvider,
      Provider<FeeDetailsUseCase> feeDetailsUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeeDetailsViewModel_Factory(applicationContextProvider, feeDetailsUseCaseProvider, sharedPreferencesProvider);
  }

  public static FeeDetailsViewModel newInstance(Application applicationContext,
      FeeDetailsUseCase feeDetailsUseCase, SharedPreferences sharedPreferences) {
    return new FeeDetailsViewModel(applicationContext, feeDetailsUseCase, sharedPreferences);
  }
}
