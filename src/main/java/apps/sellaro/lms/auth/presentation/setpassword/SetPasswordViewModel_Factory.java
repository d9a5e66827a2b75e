/*
 * Builds SetPasswordViewModel instances for dependency injection. The constructor stores Providers
 * for the password use cases, SharedPreferences and the SavedStateHandle. Each get() resolves all
 * three and hands them to newInstance, which calls the view model's constructor.
 */
package apps.sellaro.lms.auth.presentation.setpassword;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.auth.domain.usecase.PasswordUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPasswordViewModel_Factory implements Factory<SetPasswordViewModel> {
  private final Provider<PasswordUseCases> passwordUseCasesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SetPasswordViewModel_Factory(Provider<PasswordUseCases> passwordUseCasesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.passwordUseCasesProvider = passwordUseCasesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SetPasswordViewModel get() {
    // The Providers are resolved on every call, so each get() yields a new view model. The three
    // parameter types are distinct, so a misordered argument fails to compile.
    return newInstance(passwordUseCasesProvider.get(), sharedPreferencesProvider.get(), savedStateHandleProvider.get());
  }

  public static SetPasswordViewModel_Factory create(
      Provider<PasswordUseCases> passwordUseCasesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SetPasswordViewModel_Factory(passwordUseCasesProvider, sharedPreferencesProvider, savedStateHandleProvider);
  }

  /**
   * Performs no checks of its own. Callers that already hold the three values can use it to build
   * the view model without Providers.
   */
  public static SetPasswordViewModel newInstance(PasswordUseCases passwordUseCases,
      SharedPreferences sharedPreferences, SavedStateHandle savedStateHandle) {
    return new SetPasswordViewModel(passwordUseCases, sharedPreferences, savedStateHandle);
  }
}
