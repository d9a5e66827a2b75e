/*
 * Builds SessionManagerImpl instances for the Dagger graph from a SharedPreferences provider.
 * create wraps the provider, get resolves it on each call, and newInstance calls the constructor
 * with the resolved value.
 */
package apps.sellaro.selflearnv21.session;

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
    // Every get constructs a new SessionManagerImpl. This factory keeps no instance between calls.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SessionManagerImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SessionManagerImpl_Factory(sharedPreferencesProvider);
  }

  public static SessionManagerImpl newInstance(SharedPreferences sharedPreferences) {
    return new SessionManagerImpl(sharedPreferences);
  }
}
