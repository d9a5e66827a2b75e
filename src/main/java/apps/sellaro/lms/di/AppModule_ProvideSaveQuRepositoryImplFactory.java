/*
 * Produces an OnlineQuestionSaveRepository by taking an LMSApi from its provider and passing it to
 * AppModule.provideSaveQuRepositoryImpl, with a null check on the result.
 */
package apps.sellaro.lms.di;

import apps.sellaro.lms.apis.LMSApi;
import apps.sellaro.lms.assessments.data.OnlineQuestionSaveRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates no repository until get is called, and it runs the module method again on every call.
 */
public final class AppModule_ProvideSaveQuRepositoryImplFactory implements Factory<OnlineQuestionSaveRepository> {
  private final AppModule module;

  private final Provider<LMSApi> lmsApiProvider;

  public AppModule_ProvideSaveQuRepositoryImplFactory(AppModule module,
      Provider<LMSApi> lmsApiProvider) {
    this.module = module;
    this.lmsApiProvider = lmsApiProvider;
  }

  @Override
  public OnlineQuestionSaveRepository get() {
    // Resolving the provider here rather than in the constructor defers creating the LMSApi until
    // a repository is actually needed.
    return provideSaveQuRepositoryImpl(module, lmsApiProvider.get());
  }

  public static AppModule_ProvideSaveQuRepositoryImplFactory create(AppModule module,
      Provider<LMSApi> lmsApiProvider) {
    return new AppModule_ProvideSaveQuRepositoryImplFactory(module, lmsApiProvider);
  }

  public static OnlineQuestionSaveRepository provideSaveQuRepositoryImpl(AppModule instance,
      LMSApi lmsApi) {
    // Can be called directly with an LMSApi in hand; a null return from the module becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveQuRepositoryImpl(lmsApi));
  }
}
