/*
 * Builds a FinishReviseQuestionViewModel for Dagger from three providers: shared preferences, the
 * session manager and the saved state handle. The constructor only stores the providers. get()
 * resolves each provider at call time and passes the values to newInstance, which calls the view
 * model's constructor. create() is a static wrapper around the constructor.
 */
package apps.sellaro.selflearnv21.flashcard.presentation;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishReviseQuestionViewModel_Factory implements Factory<FinishReviseQuestionViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public FinishReviseQuestionViewModel_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FinishReviseQuestionViewModel get() {
    // Every provider is asked again on each call, so each call yields a new view model. Whether
    // its dependencies are shared or fresh depends on how those providers are scoped.
    return newInstance(sharedPreferencesProvider.get(), sessionManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static FinishReviseQuestionViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FinishReviseQuestionViewModel_Factory(sharedPreferencesProvider, sessionManagerProvider, savedStateHandleProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can skip providers. The argument order
   * must follow the view model's constructor.
   */
  public static FinishReviseQuestionViewModel newInstance(SharedPreferences sharedPreferences,
      SessionManager sessionManager, SavedStateHandle savedStateHandle) {
    return new FinishReviseQuestionViewModel(sharedPreferences, sessionManager, savedStateHandle);
  }
}
