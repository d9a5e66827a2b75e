/*
 * Builds PagingSourceForLikeVideos objects for Dagger from two providers, one for PelroRexApi and
 * one for SharedPreferences. The providers are stored when the factory is constructed. Each get()
 * call asks both providers for a value and passes the values, in that order, to newInstance, which
 * calls the constructor. create is a static shorthand for the constructor.
 */
package apps.sellaro.selflearnv21.myLibrary.model;

import android.content.SharedPreferences;

import apps.sellaro.selflearnv21.api.PelroRexApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagingSourceForLikeVideos_Factory implements Factory<PagingSourceForLikeVideos> {
  private final Provider<PelroRexApi> pelroRexApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PagingSourceForLikeVideos_Factory(Provider<PelroRexApi> pelroRexApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.pelroRexApiProvider = pelroRexApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PagingSourceForLikeVideos get() {
    // A new source is built on every call and nothing is cached here, so how long the api and
    // preferences objects live is up to the providers.
    return newInstance(pelroRexApiProvider.get(), sharedPreferencesProvider.get());
  }

  public static PagingSourceForLikeVideos_Factory create(
      Provider<PelroRexApi> pelroRexApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PagingSourceForLikeVideos_Factory(pelroRexApiProvider, sharedPreferencesProvider);
  }

  /**
   * Lets callers that already hold both values build the source without going through providers.
   */
  public static PagingSourceForLikeVideos newInstance(PelroRexApi pelroRexApi,
      SharedPreferences sharedPreferences) {
    return new PagingSourceForLikeVideos(pelroRexApi, sharedPreferences);
  }
}
