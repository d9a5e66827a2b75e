/*
 * Builds ExploratoryViewModel instances for dependency injection. The constructor keeps one
 * Provider per dependency. Each get() asks every Provider for a value and passes the values
 * through newInstance to the view model's constructor. The static create and newInstance methods
 * build the factory or the view model directly.
 */
package apps.sellaro.lms.auth.presentation.onboarding;

import android.app.Application;
import android.content.SharedPreferences;

import apps.sellaro.lms.auth.domain.usecase.AdmissionLoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploratoryViewModel_Factory implements Factory<ExploratoryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AdmissionLoginUseCase> admissionLoginUseCaseProvider;

  public ExploratoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AdmissionLoginUseCase> admissionLoginUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.admissionLoginUseCaseProvider = admissionLoginUseCaseProvider;
  }

  @Override
  public ExploratoryViewModel get() {
    // The Providers are queried on every call, not at construction, so each get() returns a new
    // view model. The argument order must match newInstance's parameters, with application first.
    return newInstance(applicationProvider.get(), sharedPreferencesProvider.get(), admissionLoginUseCaseProvider.get());
  }

  public static ExploratoryViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AdmissionLoginUseCase> admissionLoginUseCaseProvider) {
    return new ExploratoryViewModel_Factory(applicationProvider, sharedPreferencesProvider, admissionLoginUseCaseProvider);
  }

  /**
   * This method holds the only constructor call here, and it does no checks of its own. A change
   * to the view model's constructor therefore needs this method and get() updated together.
   */
  public static ExploratoryViewModel newInstance(Application application,
      SharedPreferences sharedPreferences, AdmissionLoginUseCase admissionLoginUseCase) {
    return new ExploratoryViewModel(application, sharedPreferences, admissionLoginUseCase);
  }
}
