/*
 * Builds SettingsUsecases from a UAMAuthTokenRepository resolved through its provider, delegating
 * to AppModule.provideSettingsUseCase and rejecting null.
 */
package apps.sellaro.lms.di;

import apps.sellaro.lms.auth.domain.repository.UAMAuthTokenRepository;
import apps.sellaro.lms.ui.screens.SettingsUsecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The module method runs again on every get, with a freshly resolved repository each time.
 */
public final class AppModule_ProvideSettingsUseCaseFactory implements Factory<SettingsUsecases> {
  private final AppModule module;

  private final Provider<UAMAuthTokenRepository> repositoryProvider;

  public AppModule_ProvideSettingsUseCaseFactory(AppModule module,
      Provider<UAMAuthTokenRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingsUsecases get() {
    // Repository first, then module call; if the repository provider fails, the module method is
    // never invoked.
    return provideSettingsUseCase(module, repositoryProvider.get());
  }

  public static AppModule_ProvideSettingsUseCaseFactory create(AppModule module,
      Provider<UAMAuthTokenRepository> repositoryProvider) {
    return new AppModule_ProvideSettingsUseCaseFactory(module, repositoryProvider);
  }

  public static SettingsUsecases provideSettingsUseCase(AppModule instance,
      UAMAuthTokenRepository repository) {
    // Static path for callers that already hold a repository; a null module result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsUseCase(repository));
  }
}
