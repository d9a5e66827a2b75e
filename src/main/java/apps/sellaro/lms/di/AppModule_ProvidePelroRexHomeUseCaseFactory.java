/*
 * Builds a PelroRexHomeUsecase by resolving a PelroRexRepository and delegating to
 * AppModule.providePelroRexHomeUseCase, refusing a null result.
 */
package apps.sellaro.lms.di;

import apps.sellaro.lms.pelroRex.data.PelroRexRepository;
import apps.sellaro.lms.pelroRex.domain.usecase.PelroRexHomeUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps only the module and the repository provider, so every get yields whatever the module
 * returns for the repository resolved at that moment.
 */
public final class AppModule_ProvidePelroRexHomeUseCaseFactory implements Factory<PelroRexHomeUsecase> {
  private final AppModule module;

  private final Provider<PelroRexRepository> repositoryProvider;

  public AppModule_ProvidePelroRexHomeUseCaseFactory(AppModule module,
      Provider<PelroRexRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PelroRexHomeUsecase get() {
    // The repository is resolved before the module is asked; an exception from its provider
    // propagates and no use case is created.
    return providePelroRexHomeUseCase(module, repositoryProvider.get());
  }

  public static AppModule_ProvidePelroRexHomeUseCaseFactory create(AppModule module,
      Provider<PelroRexRepository> repositoryProvider) {
    return new AppModule_ProvidePelroRexHomeUseCaseFactory(module, repositoryProvider);
  }

  public static PelroRexHomeUsecase providePelroRexHomeUseCase(AppModule instance,
      PelroRexRepository repo) {
    // Usable without a factory instance when a repository is already at hand; a null return from
    // the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePelroRexHomeUseCase(repo));
  }
}
