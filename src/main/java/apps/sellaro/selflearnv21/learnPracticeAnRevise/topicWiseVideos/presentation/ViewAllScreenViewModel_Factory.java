/*
 * Builds ViewAllScreenViewModel from five dependencies held as providers. The constructor, or
 * create, only stores the providers. Each get call asks every provider for a value and hands the
 * values to newInstance, which calls the ViewModel constructor. No dependency is obtained until a
 * ViewModel is actually requested, so creating the factory itself does no work beyond storing
 * references.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetPracticeProgressUseCase;
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetPracticeTopicsUseCase;
import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewAllScreenViewModel_Factory implements Factory<ViewAllScreenViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetPracticeTopicsUseCase> getPracticeTopicsUseCaseProvider;

  private final Provider<GetPracticeProgressUseCase> getPracticeProgressUseCaseProvider;

  public ViewAllScreenViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPracticeTopicsUseCase> getPracticeTopicsUseCaseProvider,
      Provider<GetPracticeProgressUseCase> getPracticeProgressUseCaseProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getPracticeTopicsUseCaseProvider = getPracticeTopicsUseCaseProvider;
    this.getPracticeProgressUseCaseProvider = getPracticeProgressUseCaseProvider;
  }

  @Override
  public ViewAllScreenViewModel get() {
    // Each call queries all five providers again, so two get calls build two separate ViewModels.
    // Whether those ViewModels share dependency objects depends on how each provider is scoped.
    return newInstance(sharedPreferencesProvider.get(), sessionManagerProvider.get(), savedStateHandleProvider.get(), getPracticeTopicsUseCaseProvider.get(), getPracticeProgressUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new factory on every call and
   * keeps the same provider order as the constructor.
   */
  public static ViewAllScreenViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPracticeTopicsUseCase> getPracticeTopicsUseCaseProvider,
      Provider<GetPracticeProgressUseCase> getPracticeProgressUseCaseProvider) {
    return new ViewAllScreenViewModel_Factory(sharedPreferencesProvider, sessionManagerProvider, savedStateHandleProvider, getPracticeTopicsUseCaseProvider, getPracticeProgressUseCaseProvider);
  }

  /**
   * Arguments pass straight through in the ViewModel constructor's parameter order: preferences,
   * session manager, saved state, topics use case, then progress use case. Reordering that
   * constructor requires reordering this call and the get call above.
   */
  public static ViewAllScreenViewModel newInstance(SharedPreferences sharedPreferences,
      SessionManager sessionManager, SavedStateHandle savedStateHandle,
      GetPracticeTopicsUseCase getPracticeTopicsUseCase,
      GetPracticeProgressUseCase getPracticeProgressUseCase) {
    return new ViewAllScreenViewModel(sharedPreferences, sessionManager, savedStateHandle, getPracticeTopicsUseCase, getPracticeProgressUseCase);
  }
}
