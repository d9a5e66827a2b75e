/*
 * Builds DoubtsViewModel objects for Dagger by taking a use case, shared preferences and a session
 * manager from three providers and passing them to the view model's constructor. create() wraps
 * the providers once. Each later get() asks every provider again and calls newInstance, so every
 * call yields a new view model. Whether the three dependencies are shared between view models
 * depends on how the providers are bound.
 */
package apps.sellaro.lms.doubts.presentation;

import android.content.SharedPreferences;

import apps.sellaro.lms.core.session.SessionManager;
import apps.sellaro.lms.doubts.domain.usecase.GetDoubtsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoubtsViewModel_Factory implements Factory<DoubtsViewModel> {
  private final Provider<GetDoubtsUseCase> doubtsUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public DoubtsViewModel_Factory(Provider<GetDoubtsUseCase> doubtsUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.doubtsUseCaseProvider = doubtsUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public DoubtsViewModel get() {
    // The providers are read in the constructor's parameter order: use case, preferences, then
    // session manager.
    return newInstance(doubtsUseCaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get());
  }

  public static DoubtsViewModel_Factory create(Provider<GetDoubtsUseCase> doubtsUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new DoubtsViewModel_Factory(doubtsUseCaseProvider, sharedPreferencesProvider, sessionManagerProvider);
  }

  public static DoubtsViewModel newInstance(GetDoubtsUseCase doubtsUseCase,
      SharedPreferences sharedPreferences, SessionManager sessionManager) {
    return new DoubtsViewModel(doubtsUseCase, sharedPreferences, sessionManager);
  }
}
