/*
 * Supplies a ScheduleRepository by resolving a LiveClassesApi and passing it to
 * AppModule.provideScheduleRepositoryImpl; the result must be non-null.
 */
package apps.sellaro.lms.di;

import apps.sellaro.lms.apis.LiveClassesApi;
import apps.sellaro.lms.liveClasses.schedules.data.ScheduleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces repositories of the type that AppModule_ProvideScheduleUseCaseFactory asks its provider
 * for, and it builds a new one from the module on every get.
 */
public final class AppModule_ProvideScheduleRepositoryImplFactory implements Factory<ScheduleRepository> {
  private final AppModule module;

  private final Provider<LiveClassesApi> liveClassesApiProvider;

  public AppModule_ProvideScheduleRepositoryImplFactory(AppModule module,
      Provider<LiveClassesApi> liveClassesApiProvider) {
    this.module = module;
    this.liveClassesApiProvider = liveClassesApiProvider;
  }

  @Override
  public ScheduleRepository get() {
    // The LiveClassesApi is resolved on each call, so how long the API instance lives depends on
    // its provider, not on this factory.
    return provideScheduleRepositoryImpl(module, liveClassesApiProvider.get());
  }

  public static AppModule_ProvideScheduleRepositoryImplFactory create(AppModule module,
      Provider<LiveClassesApi> liveClassesApiProvider) {
    return new AppModule_ProvideScheduleRepositoryImplFactory(module, liveClassesApiProvider);
  }

  public static ScheduleRepository provideScheduleRepositoryImpl(AppModule instance,
      LiveClassesApi liveClassesApi) {
    // Usable without a factory instance; a null return from the module becomes a
    // NullPointerException instead of a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleRepositoryImpl(liveClassesApi));
  }
}
