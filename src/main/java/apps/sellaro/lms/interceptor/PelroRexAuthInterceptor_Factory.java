/*
 * Wires PelroRexAuthInterceptor to a session manager and shared preferences that come from
 * providers. create() and the constructor only store the two providers, and newInstance does the
 * actual construction.
 */
package apps.sellaro.lms.interceptor;

import android.content.SharedPreferences;

import apps.sellaro.lms.core.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() call returns a new PelroRexAuthInterceptor, and both providers are asked again each
 * time.
 */
public final class PelroRexAuthInterceptor_Factory implements Factory<PelroRexAuthInterceptor> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public PelroRexAuthInterceptor_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    // Storing the providers resolves nothing, so no session manager or preferences object is
    // fetched until get() runs.
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PelroRexAuthInterceptor get() {
    return newInstance(sessionManagerProvider.get(), preferencesProvider.get());
  }

  public static PelroRexAuthInterceptor_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new PelroRexAuthInterceptor_Factory(sessionManagerProvider, preferencesProvider);
  }

  /**
   * The parameter order matches the interceptor's constructor. Since the two types differ, swapped
   * arguments fail at compile time rather than at runtime.
   */
  public static PelroRexAuthInterceptor newInstance(SessionManager sessionManager,
      SharedPreferences preferences) {
    return new PelroRexAuthInterceptor(sessionManager, preferences);
  }
}
