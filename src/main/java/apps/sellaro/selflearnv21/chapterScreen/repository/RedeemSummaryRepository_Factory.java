/*
 * Creates RedeemSummaryRepository objects for Dagger, each wrapping a MyActivityApi taken from a
 * stored provider.
 */
package apps.sellaro.selflearnv21.chapterScreen.repository;

import apps.sellaro.selflearnv21.api.MyActivityApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemSummaryRepository_Factory implements Factory<RedeemSummaryRepository> {
  private final Provider<MyActivityApi> apiProvider;

  public RedeemSummaryRepository_Factory(Provider<MyActivityApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RedeemSummaryRepository get() {
    // Nothing is cached: each get() asks the provider for an API and builds a fresh repository, so
    // two calls give two repositories.
    return newInstance(apiProvider.get());
  }

  public static RedeemSummaryRepository_Factory create(Provider<MyActivityApi> apiProvider) {
    return new RedeemSummaryRepository_Factory(apiProvider);
  }

  public static RedeemSummaryRepository newInstance(MyActivityApi api) {
    return new RedeemSummaryRepository(api);
  }
}
