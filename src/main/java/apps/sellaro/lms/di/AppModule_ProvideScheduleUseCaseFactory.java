/*
 * Builds a GetScheduleUseCase from a ScheduleRepository resolved through its provider, delegating
 * to AppModule.provideScheduleUseCase and rejecting a null result.
 */
package apps.sellaro.lms.di;

import apps.sellaro.lms.liveClasses.schedules.data.ScheduleRepository;
import apps.sellaro.lms.liveClasses.schedules.domain.usecase.GetScheduleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The repository provider has the type that AppModule_ProvideScheduleRepositoryImplFactory yields;
 * this class builds a new use case on every get.
 */
public final class AppModule_ProvideScheduleUseCaseFactory implements Factory<GetScheduleUseCase> {
  private final AppModule module;

  private final Provider<ScheduleRepository> repositoryProvider;

  public AppModule_ProvideScheduleUseCaseFactory(AppModule module,
      Provider<ScheduleRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetScheduleUseCase get() {
    // Resolution order is repository first, then the module call; a failure in the repository
    // provider stops the use case from being built.
    return provideScheduleUseCase(module, repositoryProvider.get());
  }

  public static AppModule_ProvideScheduleUseCaseFactory create(AppModule module,
      Provider<ScheduleRepository> repositoryProvider) {
    return new AppModule_ProvideScheduleUseCaseFactory(module, repositoryProvider);
  }

  public static GetScheduleUseCase provideScheduleUseCase(AppModule instance,
      ScheduleRepository repo) {
    // Direct entry for callers that already hold a repository; a null from the module raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleUseCase(repo));
  }
}
