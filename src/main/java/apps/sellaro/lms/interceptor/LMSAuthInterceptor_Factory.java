/*
 * Supplies LMSAuthInterceptor instances, each wrapping the SessionManager its provider returns at
 * get() time. create() makes a new factory around the provider. newInstance builds the interceptor
 * directly when the session manager is already resolved.
 */
package apps.sellaro.lms.interceptor;

import apps.sellaro.lms.core.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LMSAuthInterceptor_Factory implements Factory<LMSAuthInterceptor> {
  private final Provider<SessionManager> sessionManagerProvider;

  public LMSAuthInterceptor_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LMSAuthInterceptor get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static LMSAuthInterceptor_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new LMSAuthInterceptor_Factory(sessionManagerProvider);
  }

  public static LMSAuthInterceptor newInstance(SessionManager sessionManager) {
    return new LMSAuthInterceptor(sessionManager);
  }
}
