/*
 * Supplies a SaveOfflineTestAnswerRepository by resolving an LMSApi from its provider and handing
 * it to AppModule.provideSaveOfflineTestAnswerRepositoryImpl, throwing if the module returns null.
 */
package apps.sellaro.lms.di;

import apps.sellaro.lms.apis.LMSApi;
import apps.sellaro.lms.offlineTestAttempt.repository.SaveOfflineTestAnswerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no instance between calls, so each get returns whatever the module produces for a freshly
 * resolved LMSApi.
 */
public final class AppModule_ProvideSaveOfflineTestAnswerRepositoryImplFactory implements Factory<SaveOfflineTestAnswerRepository> {
  private final AppModule module;

  private final Provider<LMSApi> lmsApiProvider;

  public AppModule_ProvideSaveOfflineTestAnswerRepositoryImplFactory(AppModule module,
      Provider<LMSApi> lmsApiProvider) {
    this.module = module;
    this.lmsApiProvider = lmsApiProvider;
  }

  @Override
  public SaveOfflineTestAnswerRepository get() {
    // Resolves the API first, then reuses the static method below so that the null check lives in
    // one place.
    return provideSaveOfflineTestAnswerRepositoryImpl(module, lmsApiProvider.get());
  }

  public static AppModule_ProvideSaveOfflineTestAnswerRepositoryImplFactory create(
      AppModule module, Provider<LMSApi> lmsApiProvider) {
    return new AppModule_ProvideSaveOfflineTestAnswerRepositoryImplFactory(module, lmsApiProvider);
  }

  public static SaveOfflineTestAnswerRepository provideSaveOfflineTestAnswerRepositoryImpl(
      AppModule instance, LMSApi lmsApi) {
    // Throws NullPointerException when the module returns null; otherwise returns the repository
    // as is.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveOfflineTestAnswerRepositoryImpl(lmsApi));
  }
}
