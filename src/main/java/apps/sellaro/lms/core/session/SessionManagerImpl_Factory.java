/*
 * Builds SessionManagerImpl objects for Dagger: get resolves SharedPreferences from the held
 * provider and hands it to newInstance, which calls the constructor.
 */
package apps.sellaro.lms.core.session;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManagerImpl_Factory implements Factory<SessionManagerImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SessionManagerImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SessionManagerImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SessionManagerImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SessionManagerImpl_Factory(sharedPreferencesProvider);
  }

  /**
   * Lets a caller supply the preferences directly, skipping the provider; the value is passed to
   * the constructor unchanged.
   */
  public static SessionManagerImpl newInstance(SharedPreferences sharedPreferences) {
    return new SessionManagerImpl(sharedPreferences);
  }
}
