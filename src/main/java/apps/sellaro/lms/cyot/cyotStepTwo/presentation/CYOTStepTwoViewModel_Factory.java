/*
 * Builds CYOTStepTwoViewModel instances for Dagger. It holds one Provider per constructor
 * dependency, and get() asks each provider for a value at call time and passes the four values, in
 * a fixed order, to newInstance. newInstance calls the constructor directly. create wraps a given
 * set of providers in a new factory, and newInstance can also be called on its own when the caller
 * already holds the dependencies.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.presentation;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.core.session.SessionManager;
import apps.sellaro.lms.cyot.cyotStepTwo.domain.usecase.CYOTStepTwoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CYOTStepTwoViewModel_Factory implements Factory<CYOTStepTwoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CYOTStepTwoUseCase> cyotStepTwoUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CYOTStepTwoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CYOTStepTwoUseCase> cyotStepTwoUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cyotStepTwoUseCaseProvider = cyotStepTwoUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CYOTStepTwoViewModel get() {
    // Providers are queried on every get(), so each call builds a new view model. Whether the use
    // case, preferences or session manager are shared or fresh is decided by each provider, not by
    // this factory, and the argument order must match the constructor's parameter order.
    return newInstance(savedStateHandleProvider.get(), cyotStepTwoUseCaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get());
  }

  public static CYOTStepTwoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CYOTStepTwoUseCase> cyotStepTwoUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CYOTStepTwoViewModel_Factory(savedStateHandleProvider, cyotStepTwoUseCaseProvider, sharedPreferencesProvider, sessionManagerProvider);
  }

  public static CYOTStepTwoViewModel newInstance(SavedStateHandle savedStateHandle,
      CYOTStepTwoUseCase cyotStepTwoUseCase, SharedPreferences sharedPreferences,
      SessionManager sessionManager) {
    return new CYOTStepTwoViewModel(savedStateHandle, cyotStepTwoUseCase, sharedPreferences, sessionManager);
  }
}
