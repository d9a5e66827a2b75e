/*
 * Builds an OnlineAssignmentViewmodel for Dagger from six providers: a connectivity monitor, the
 * online-assignment and video-solutions use cases, the core.session SessionManager,
 * SharedPreferences and a SavedStateHandle. get() pulls one value from each provider in a fixed
 * order and passes them to the static newInstance, the only call to the constructor here. create()
 * is the static entry that wraps the providers in a new factory. All six fields are final and set
 * once, so the factory holds no other state between calls.
 */
package apps.sellaro.lms.ui.screens;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.assignments.offline.domain.model.usecase.VideoSolutionsUsecase;
import apps.sellaro.lms.assignments.online.domain.usecase.OnlineAssignmentUsecase;
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor;
import apps.sellaro.lms.core.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineAssignmentViewmodel_Factory implements Factory<OnlineAssignmentViewmodel> {
  private final Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider;

  private final Provider<OnlineAssignmentUsecase> onlineAssignmentUsecaseProvider;

  /**
   * Named sessionMangerProvider as it stands. The constructor, create() and newInstance all use
   * the same spelling, so renaming it means changing each of them.
   */
  private final Provider<SessionManager> sessionMangerProvider;

  private final Provider<VideoSolutionsUsecase> videoSolutionsUsecaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OnlineAssignmentViewmodel_Factory(
      Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider,
      Provider<OnlineAssignmentUsecase> onlineAssignmentUsecaseProvider,
      Provider<SessionManager> sessionMangerProvider,
      Provider<VideoSolutionsUsecase> videoSolutionsUsecaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.internetConnectivityMonitorProvider = internetConnectivityMonitorProvider;
    this.onlineAssignmentUsecaseProvider = onlineAssignmentUsecaseProvider;
    this.sessionMangerProvider = sessionMangerProvider;
    this.videoSolutionsUsecaseProvider = videoSolutionsUsecaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OnlineAssignmentViewmodel get() {
    // The six get() calls run left to right before the constructor. If any provider throws, no
    // view model is built and the exception reaches the caller of get().
    return newInstance(internetConnectivityMonitorProvider.get(), onlineAssignmentUsecaseProvider.get(), sessionMangerProvider.get(), videoSolutionsUsecaseProvider.get(), sharedPreferencesProvider.get(), savedStateHandleProvider.get());
  }

  public static OnlineAssignmentViewmodel_Factory create(
      Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider,
      Provider<OnlineAssignmentUsecase> onlineAssignmentUsecaseProvider,
      Provider<SessionManager> sessionMangerProvider,
      Provider<VideoSolutionsUsecase> videoSolutionsUsecaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OnlineAssignmentViewmodel_Factory(internetConnectivityMonitorProvider, onlineAssignmentUsecaseProvider, sessionMangerProvider, videoSolutionsUsecaseProvider, sharedPreferencesProvider, savedStateHandleProvider);
  }

  /**
   * Parameter order must match OnlineAssignmentViewmodel's constructor: monitor, assignment use
   * case, session manager, video use case, preferences, then saved state.
   */
  public static OnlineAssignmentViewmodel newInstance(
      InternetConnectivityMonitor internetConnectivityMonitor,
      OnlineAssignmentUsecase onlineAssignmentUsecase, SessionManager sessionManger,
      VideoSolutionsUsecase videoSolutionsUsecase, SharedPreferences sharedPreferences,
      SavedStateHandle savedStateHandle) {
    return new OnlineAssignmentViewmodel(internetConnectivityMonitor, onlineAssignmentUsecase, sessionManger, videoSolutionsUsecase, sharedPreferences, savedStateHandle);
  }
}
