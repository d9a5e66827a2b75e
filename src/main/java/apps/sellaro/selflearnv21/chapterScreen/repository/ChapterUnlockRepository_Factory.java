package apps.sellaro.selflearnv21.chapterScreen.repository;

import apps.sellaro.selflearnv21.api.PelroRexApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChapterUnlockRepository_Factory implements Factory<ChapterUnlockRepository> {
  private final Provider<PelroRexApi> apiProvider;

  public ChapterUnlockRepository_Factory(Provider<PelroRexApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ChapterUnlockRepository get() {
    // Each call builds a new ChapterUnlockRepository around whatever PelroRexApi the provider
    // returns at that moment. Nothing is cached here.
    return newInstance(apiProvider.get());
  }

  public static ChapterUnlockRepository_Factory create(Provider<PelroRexApi> apiProvider) {
    return new ChapterUnlockRepository_Factory(apiProvider);
  }

  public static ChapterUnlockRepository newInstance(PelroRexApi api) {
    return new ChapterUnlockRepository(api);
  }
}
