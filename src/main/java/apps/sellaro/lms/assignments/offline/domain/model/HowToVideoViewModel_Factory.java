/*
 * Builds HowToVideoViewModel objects from two providers, one for VideoPlaylistUseCases and one for
 * SharedPreferences. create stores the providers once. Each get then resolves both providers and
 * passes the results to newInstance, which calls the view model's constructor.
 */
package apps.sellaro.lms.assignments.offline.domain.model;

import android.content.SharedPreferences;

import apps.sellaro.lms.assignments.offline.domain.model.usecase.VideoPlaylistUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HowToVideoViewModel_Factory implements Factory<HowToVideoViewModel> {
  private final Provider<VideoPlaylistUseCases> videoPlaylistUseCasesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public HowToVideoViewModel_Factory(
      Provider<VideoPlaylistUseCases> videoPlaylistUseCasesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.videoPlaylistUseCasesProvider = videoPlaylistUseCasesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public HowToVideoViewModel get() {
    // Both providers are resolved again on every call, and a new view model is returned each time;
    // this class caches nothing.
    return newInstance(videoPlaylistUseCasesProvider.get(), sharedPreferencesProvider.get());
  }

  public static HowToVideoViewModel_Factory create(
      Provider<VideoPlaylistUseCases> videoPlaylistUseCasesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new HowToVideoViewModel_Factory(videoPlaylistUseCasesProvider, sharedPreferencesProvider);
  }

  /**
   * Builds the view model straight from values the caller already holds, with no providers
   * involved.
   */
  public static HowToVideoViewModel newInstance(VideoPlaylistUseCases videoPlaylistUseCases,
      SharedPreferences sharedPreferences) {
    return new HowToVideoViewModel(videoPlaylistUseCases, sharedPreferences);
  }
}
