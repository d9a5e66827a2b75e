/*
 * Supplies UamAuthInterceptor objects, each built around the SessionManager its provider returns
 * when get() is called. create() wraps the provider in a new factory, and newInstance constructs
 * the interceptor from a session manager passed in directly.
 */
package apps.sellaro.lms.interceptor;

import apps.sellaro.lms.core.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UamAuthInterceptor_Factory implements Factory<UamAuthInterceptor> {
  private final Provider<SessionManager> sessionManagerProvider;

  public UamAuthInterceptor_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public UamAuthInterceptor get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static UamAuthInterceptor_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new UamAuthInterceptor_Factory(sessionManagerProvider);
  }

  public static UamAuthInterceptor newInstance(SessionManager sessionManager) {
    return new UamAuthInterceptor(sessionManager);
  }
}
