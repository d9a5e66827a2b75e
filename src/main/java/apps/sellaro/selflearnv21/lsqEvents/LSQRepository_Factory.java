/*
 * Builds LSQRepository objects for Dagger: get() takes a UAMAuthApi from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package apps.sellaro.selflearnv21.lsqEvents;

import apps.sellaro.selflearnv21.api.UAMAuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LSQRepository_Factory implements Factory<LSQRepository> {
  private final Provider<UAMAuthApi> apiProvider;

  public LSQRepository_Factory(Provider<UAMAuthApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LSQRepository get() {
    // Each call constructs a new repository, while how long the api object lives depends on the
    // provider.
    return newInstance(apiProvider.get());
  }

  public static LSQRepository_Factory create(Provider<UAMAuthApi> apiProvider) {
    return new LSQRepository_Factory(apiProvider);
  }

  public static LSQRepository newInstance(UAMAuthApi api) {
    return new LSQRepository(api);
  }
}
