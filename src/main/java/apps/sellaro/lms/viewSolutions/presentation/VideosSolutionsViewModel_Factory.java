/*
 * Creates VideosSolutionsViewModel instances for Dagger from three dependencies: the use case, a
 * SessionManager and a SavedStateHandle. Unlike the similarly named VideoSolutionsViewmodel
 * factory, it takes no SharedPreferences. The factory keeps one provider for each dependency, and
 * get passes their values to newInstance in constructor order.
 */
package apps.sellaro.lms.viewSolutions.presentation;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.assignments.offline.domain.model.usecase.VideoSolutionsUsecase;
import apps.sellaro.lms.core.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideosSolutionsViewModel_Factory implements Factory<VideosSolutionsViewModel> {
  private final Provider<VideoSolutionsUsecase> videoSolutionsUsecaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public VideosSolutionsViewModel_Factory(
      Provider<VideoSolutionsUsecase> videoSolutionsUsecaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.videoSolutionsUsecaseProvider = videoSolutionsUsecaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Asks every provider on each call, so each call returns a new view model. Whether the
   * dependencies are shared between calls depends on their providers.
   */
  @Override
  public VideosSolutionsViewModel get() {
    return newInstance(videoSolutionsUsecaseProvider.get(), sessionManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static VideosSolutionsViewModel_Factory create(
      Provider<VideoSolutionsUsecase> videoSolutionsUsecaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VideosSolutionsViewModel_Factory(videoSolutionsUsecaseProvider, sessionManagerProvider, savedStateHandleProvider);
  }

  /**
   * Static, so callers that already have the values can build the view model without a factory.
   * The parameters follow the constructor's order: use case, then session, then saved state.
   */
  public static VideosSolutionsViewModel newInstance(VideoSolutionsUsecase videoSolutionsUsecase,
      SessionManager sessionManager, SavedStateHandle savedStateHandle) {
    return new VideosSolutionsViewModel(videoSolutionsUsecase, sessionManager, savedStateHandle);
  }
}
