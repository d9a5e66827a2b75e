/*
 * Builds LoginViewModel from an auth use case, an auth repository and a session manager. The
 * providers are stored at construction and read only when get runs. get passes the current values
 * through newInstance to the ViewModel constructor.
 */
package apps.sellaro.selflearnv21.login.presentation;

import apps.sellaro.selflearnv21.login.repository.AuthRepository;
import apps.sellaro.selflearnv21.login.usecase.AuthUseCase;
import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public LoginViewModel_Factory(Provider<AuthUseCase> authUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Providers are queried in the same order as the constructor parameters. Each call yields a
    // new LoginViewModel.
    return newInstance(authUseCaseProvider.get(), authRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<AuthUseCase> authUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LoginViewModel_Factory(authUseCaseProvider, authRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Used by get, and also callable directly when the three dependencies are already at hand, which
   * bypasses the providers entirely.
   */
  public static LoginViewModel newInstance(AuthUseCase authUseCase, AuthRepository authRepository,
      SessionManager sessionManager) {
    return new LoginViewModel(authUseCase, authRepository, sessionManager);
  }
}
