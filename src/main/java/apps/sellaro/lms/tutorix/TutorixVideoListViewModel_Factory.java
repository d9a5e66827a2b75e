/*
 * Builds a TutorixVideoListViewModel for Dagger from providers of the video-solutions use case,
 * SharedPreferences, the core.session SessionManager and a SavedStateHandle. get() draws one value
 * from each provider and passes them to the static newInstance, which is the single place the
 * constructor is called here. create() is the static way to wrap the four providers. Nothing is
 * cached in this factory, so each get() call builds a new view model from whatever the providers
 * return at that moment.
 */
package apps.sellaro.lms.tutorix;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.assignments.offline.domain.model.usecase.VideoSolutionsUsecase;
import apps.sellaro.lms.core.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorixVideoListViewModel_Factory implements Factory<TutorixVideoListViewModel> {
  private final Provider<VideoSolutionsUsecase> videoSolutionsUsecaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TutorixVideoListViewModel_Factory(
      Provider<VideoSolutionsUsecase> videoSolutionsUsecaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.videoSolutionsUsecaseProvider = videoSolutionsUsecaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TutorixVideoListViewModel get() {
    // The use case comes first and the SavedStateHandle last, mirroring the constructor. Because
    // Java evaluates arguments left to right, a provider that throws stops the later ones from
    // being asked.
    return newInstance(videoSolutionsUsecaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static TutorixVideoListViewModel_Factory create(
      Provider<VideoSolutionsUsecase> videoSolutionsUsecaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TutorixVideoListViewModel_Factory(videoSolutionsUsecaseProvider, sharedPreferencesProvider, sessionManagerProvider, savedStateHandleProvider);
  }

  public static TutorixVideoListViewModel newInstance(
      VideoSolutionsUsecase videoSolutionsUsecase, SharedPreferences sharedPreferences,
      SessionManager sessionManager, SavedStateHandle savedStateHandle) {
    return new TutorixVideoListViewModel(videoSolutionsUsecase, sharedPreferences, sessionManager, savedStateHandle);
  }
}
