/*
 * Builds GatewayAuthInterceptor objects from a SessionManager provider. The provider is stored at
 * construction and only read when get() runs. Each read feeds newInstance, which returns a new
 * interceptor around that session manager.
 */
package apps.sellaro.lms.interceptor;

import apps.sellaro.lms.core.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatewayAuthInterceptor_Factory implements Factory<GatewayAuthInterceptor> {
  private final Provider<SessionManager> sessionManagerProvider;

  public GatewayAuthInterceptor_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GatewayAuthInterceptor get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static GatewayAuthInterceptor_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new GatewayAuthInterceptor_Factory(sessionManagerProvider);
  }

  public static GatewayAuthInterceptor newInstance(SessionManager sessionManager) {
    return new GatewayAuthInterceptor(sessionManager);
  }
}
