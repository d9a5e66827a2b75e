/*
 * Produces OtpAuthInterceptor objects from one SessionManager provider. The factory holds the
 * provider and reads it on every get(). newInstance wraps the resulting session manager in a new
 * interceptor and can also be called on its own.
 */
package apps.sellaro.lms.interceptor;

import apps.sellaro.lms.core.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpAuthInterceptor_Factory implements Factory<OtpAuthInterceptor> {
  private final Provider<SessionManager> sessionManagerProvider;

  public OtpAuthInterceptor_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public OtpAuthInterceptor get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static OtpAuthInterceptor_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new OtpAuthInterceptor_Factory(sessionManagerProvider);
  }

  public static OtpAuthInterceptor newInstance(SessionManager sessionManager) {
    return new OtpAuthInterceptor(sessionManager);
  }
}
