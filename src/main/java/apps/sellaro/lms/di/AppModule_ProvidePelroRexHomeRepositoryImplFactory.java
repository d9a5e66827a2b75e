/*
 * Supplies a PelroRexRepository by resolving a PelroRexApi and giving it to
 * AppModule.providePelroRexHomeRepositoryImpl, with a null check on what comes back.
 */
package apps.sellaro.lms.di;

import apps.sellaro.lms.apis.PelroRexApi;
import apps.sellaro.lms.pelroRex.data.PelroRexRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces repositories of the type requested by AppModule_ProvidePelroRexHomeUseCaseFactory, and
 * it builds a new one on each get.
 */
public final class AppModule_ProvidePelroRexHomeRepositoryImplFactory implements Factory<PelroRexRepository> {
  private final AppModule module;

  private final Provider<PelroRexApi> pelroRexApiProvider;

  public AppModule_ProvidePelroRexHomeRepositoryImplFactory(AppModule module,
      Provider<PelroRexApi> pelroRexApiProvider) {
    this.module = module;
    this.pelroRexApiProvider = pelroRexApiProvider;
  }

  @Override
  public PelroRexRepository get() {
    // The API is resolved only when a repository is requested, which keeps construction of the
    // factory free of side effects.
    return providePelroRexHomeRepositoryImpl(module, pelroRexApiProvider.get());
  }

  public static AppModule_ProvidePelroRexHomeRepositoryImplFactory create(AppModule module,
      Provider<PelroRexApi> pelroRexApiProvider) {
    return new AppModule_ProvidePelroRexHomeRepositoryImplFactory(module, pelroRexApiProvider);
  }

  public static PelroRexRepository providePelroRexHomeRepositoryImpl(AppModule instance,
      PelroRexApi homeApi) {
    // The parameter is named homeApi but is the same PelroRexApi that get resolves; a null return
    // becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePelroRexHomeRepositoryImpl(homeApi));
  }
}
