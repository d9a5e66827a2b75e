/*
 * Creates SharedViewModel instances for the Dagger graph from providers of SharedPreferences,
 * SessionManager and SavedStateHandle. get resolves all three per call and forwards them to
 * newInstance in constructor order. create only stores the providers.
 */
package apps.sellaro.selflearnv21.utils;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedViewModel_Factory implements Factory<SharedViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SharedViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SharedViewModel get() {
    // Providers are resolved on each call rather than in the constructor, so building the factory
    // does not create its dependencies.
    return newInstance(sharedPreferencesProvider.get(), sessionManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static SharedViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SharedViewModel_Factory(sharedPreferencesProvider, sessionManagerProvider, savedStateHandleProvider);
  }

  /**
   * Static entry point that takes dependencies that are already resolved. The parameter order must
   * stay the same as in SharedViewModel's constructor.
   */
  public static SharedViewModel newInstance(SharedPreferences sharedPreferences,
      SessionManager sessionManager, SavedStateHandle savedStateHandle) {
    return new SharedViewModel(sharedPreferences, sessionManager, savedStateHandle);
  }
}
