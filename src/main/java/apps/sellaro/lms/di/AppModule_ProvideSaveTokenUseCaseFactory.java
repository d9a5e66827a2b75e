/*
 * Builds a SaveTokenUseCase by resolving an LmsTokenRepository and handing it to
 * AppModule.provideSaveTokenUseCase, and it throws rather than return null.
 */
package apps.sellaro.lms.di;

import apps.sellaro.lms.auth.domain.repository.LmsTokenRepository;
import apps.sellaro.lms.auth.domain.usecase.SaveTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get resolves the repository provider anew and asks the module for a new use case; this
 * class caches nothing.
 */
public final class AppModule_ProvideSaveTokenUseCaseFactory implements Factory<SaveTokenUseCase> {
  private final AppModule module;

  private final Provider<LmsTokenRepository> repositoryProvider;

  public AppModule_ProvideSaveTokenUseCaseFactory(AppModule module,
      Provider<LmsTokenRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveTokenUseCase get() {
    // If the repository provider throws, the module method is never reached and the exception
    // propagates to the caller.
    return provideSaveTokenUseCase(module, repositoryProvider.get());
  }

  public static AppModule_ProvideSaveTokenUseCaseFactory create(AppModule module,
      Provider<LmsTokenRepository> repositoryProvider) {
    return new AppModule_ProvideSaveTokenUseCaseFactory(module, repositoryProvider);
  }

  public static SaveTokenUseCase provideSaveTokenUseCase(AppModule instance,
      LmsTokenRepository repo) {
    // Delegates to the module and passes the result through checkNotNullFromProvides, which throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveTokenUseCase(repo));
  }
}
