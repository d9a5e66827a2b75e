/*
 * Builds UserDataViewModel instances for Dagger. The factory keeps one provider for each
 * constructor argument, and each get call asks both providers for a value and passes them to the
 * static newInstance, which calls the constructor with the SharedPreferences first and the
 * SessionManager second.
 */
package apps.sellaro.lms.utils;

import android.content.SharedPreferences;

import apps.sellaro.lms.core.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataViewModel_Factory implements Factory<UserDataViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public UserDataViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Each call creates a new view model. Whether the SharedPreferences and SessionManager are
   * shared between calls depends on how their providers are scoped, not on this factory.
   */
  @Override
  public UserDataViewModel get() {
    return newInstance(sharedPreferencesProvider.get(), sessionManagerProvider.get());
  }

  public static UserDataViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new UserDataViewModel_Factory(sharedPreferencesProvider, sessionManagerProvider);
  }

  public static UserDataViewModel newInstance(SharedPreferences sharedPreferences,
      SessionManager sessionManager) {
    return new UserDataViewModel(sharedPreferences, sessionManager);
  }
}
