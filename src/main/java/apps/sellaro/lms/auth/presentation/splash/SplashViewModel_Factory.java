/*
 * Builds SplashViewModel objects for Dagger: the factory keeps a provider of AuthenticateUseCase,
 * and get pulls a value from it and hands it to the static newInstance, which calls the
 * constructor.
 */
package apps.sellaro.lms.auth.presentation.splash;

import apps.sellaro.lms.auth.domain.usecase.AuthenticateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<AuthenticateUseCase> authenticateUseCaseProvider;

  public SplashViewModel_Factory(Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
    this.authenticateUseCaseProvider = authenticateUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // The provider is asked again on every call, so each call makes a new view model; whether they
    // share one use case depends on how that provider is scoped.
    return newInstance(authenticateUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
    return new SplashViewModel_Factory(authenticateUseCaseProvider);
  }

  public static SplashViewModel newInstance(AuthenticateUseCase authenticateUseCase) {
    return new SplashViewModel(authenticateUseCase);
  }
}
