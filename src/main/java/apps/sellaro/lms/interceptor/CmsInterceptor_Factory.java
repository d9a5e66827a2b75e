/*
 * Creates CmsInterceptor objects from a session manager and shared preferences, both taken from
 * providers. The factory stores the providers without resolving them. Each get() resolves both and
 * passes them to newInstance, which returns a new interceptor.
 */
package apps.sellaro.lms.interceptor;

import android.content.SharedPreferences;

import apps.sellaro.lms.core.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsInterceptor_Factory implements Factory<CmsInterceptor> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public CmsInterceptor_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CmsInterceptor get() {
    // The session manager comes first and the preferences second; their types differ, so swapped
    // arguments would not compile.
    return newInstance(sessionManagerProvider.get(), preferencesProvider.get());
  }

  public static CmsInterceptor_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new CmsInterceptor_Factory(sessionManagerProvider, preferencesProvider);
  }

  public static CmsInterceptor newInstance(SessionManager sessionManager,
      SharedPreferences preferences) {
    return new CmsInterceptor(sessionManager, preferences);
  }
}
