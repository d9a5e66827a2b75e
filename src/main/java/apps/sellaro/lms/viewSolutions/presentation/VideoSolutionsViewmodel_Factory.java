/*
 * Creates VideoSolutionsViewmodel instances for Dagger from four dependencies: the use case,
 * SharedPreferences, a SessionManager and a SavedStateHandle. The factory stores one provider for
 * each dependency, and both the public constructor and create take the same four providers. get
 * asks each provider in turn and passes the results to newInstance, which calls the view model
 * constructor with the arguments in the same order.
 */
package apps.sellaro.lms.viewSolutions.presentation;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.assignments.offline.domain.model.usecase.VideoSolutionsUsecase;
import apps.sellaro.lms.core.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSolutionsViewmodel_Factory implements Factory<VideoSolutionsViewmodel> {
  private final Provider<VideoSolutionsUsecase> videoSolutionsUsecaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The SavedStateHandle comes last in the constructor call, after the use case, preferences and
   * session arguments.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public VideoSolutionsViewmodel_Factory(
      Provider<VideoSolutionsUsecase> videoSolutionsUsecaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.videoSolutionsUsecaseProvider = videoSolutionsUsecaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each request asks all four providers and creates a new view model. Whether a dependency is
   * shared between requests depends on its provider's scope, not on this factory.
   */
  @Override
  public VideoSolutionsViewmodel get() {
    return newInstance(videoSolutionsUsecaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static VideoSolutionsViewmodel_Factory create(
      Provider<VideoSolutionsUsecase> videoSolutionsUsecaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VideoSolutionsViewmodel_Factory(videoSolutionsUsecaseProvider, sharedPreferencesProvider, sessionManagerProvider, savedStateHandleProvider);
  }

  /**
   * Because newInstance is static, code that already holds the four values can build the view
   * model without creating a factory. Its parameter order matches the constructor.
   */
  public static VideoSolutionsViewmodel newInstance(VideoSolutionsUsecase videoSolutionsUsecase,
      SharedPreferences sharedPreferences, SessionManager sessionManager,
      SavedStateHandle savedStateHandle) {
    return new VideoSolutionsViewmodel(videoSolutionsUsecase, sharedPreferences, sessionManager, savedStateHandle);
  }
}
