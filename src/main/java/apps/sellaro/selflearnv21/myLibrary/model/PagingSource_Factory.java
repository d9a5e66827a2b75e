/*
 * Builds PagingSource objects for Dagger from a PelroRexApi provider and a SharedPreferences
 * provider, both held from construction. get() pulls one value from each provider and hands them,
 * api first, to newInstance, which calls the PagingSource constructor. create only wraps the
 * constructor.
 */
package apps.sellaro.selflearnv21.myLibrary.model;

import android.content.SharedPreferences;

import apps.sellaro.selflearnv21.api.PelroRexApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagingSource_Factory implements Factory<PagingSource> {
  private final Provider<PelroRexApi> pelroRexApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PagingSource_Factory(Provider<PelroRexApi> pelroRexApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.pelroRexApiProvider = pelroRexApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PagingSource get() {
    // Each call yields a fresh PagingSource; any sharing of the api or preferences depends on how
    // their providers are scoped.
    return newInstance(pelroRexApiProvider.get(), sharedPreferencesProvider.get());
  }

  public static PagingSource_Factory create(Provider<PelroRexApi> pelroRexApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PagingSource_Factory(pelroRexApiProvider, sharedPreferencesProvider);
  }

  public static PagingSource newInstance(PelroRexApi pelroRexApi,
      SharedPreferences sharedPreferences) {
    return new PagingSource(pelroRexApi, sharedPreferences);
  }
}
