/*
 * Builds VideoViewModel instances for dependency injection from two providers. Each get() call
 * asks both providers for a current value and passes the values to newInstance, which calls the
 * ViewModel constructor. create() only wraps existing providers, so no dependency is fetched until
 * get() runs.
 */
package apps.sellaro.lms.liveClasses.rewatch.presentation;

import android.content.SharedPreferences;

import apps.sellaro.lms.liveClasses.rewatch.domain.usecase.VideoPlayerUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  /**
   * Supplies the VideoPlayerUsecase passed as the first constructor argument, and is queried again
   * on every get().
   */
  private final Provider<VideoPlayerUsecase> videoRecommendationsUsecaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public VideoViewModel_Factory(
      Provider<VideoPlayerUsecase> videoRecommendationsUsecaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.videoRecommendationsUsecaseProvider = videoRecommendationsUsecaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public VideoViewModel get() {
    return newInstance(videoRecommendationsUsecaseProvider.get(), sharedPreferencesProvider.get());
  }

  public static VideoViewModel_Factory create(
      Provider<VideoPlayerUsecase> videoRecommendationsUsecaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new VideoViewModel_Factory(videoRecommendationsUsecaseProvider, sharedPreferencesProvider);
  }

  /**
   * Constructs the ViewModel straight from already-resolved values, for callers that hold
   * instances rather than providers.
   */
  public static VideoViewModel newInstance(VideoPlayerUsecase videoRecommendationsUsecase,
      SharedPreferences sharedPreferences) {
    return new VideoViewModel(videoRecommendationsUsecase, sharedPreferences);
  }
}
