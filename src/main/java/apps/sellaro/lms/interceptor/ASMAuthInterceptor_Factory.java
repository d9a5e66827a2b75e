/*
 * Supplies ASMAuthInterceptor instances built from a single SessionManager provider. Each get()
 * reads the provider again and constructs a new interceptor. newInstance is public and static, so
 * it can also be called with a session manager already at hand.
 */
package apps.sellaro.lms.interceptor;

import apps.sellaro.lms.core.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ASMAuthInterceptor_Factory implements Factory<ASMAuthInterceptor> {
  private final Provider<SessionManager> sessionManagerProvider;

  public ASMAuthInterceptor_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ASMAuthInterceptor get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static ASMAuthInterceptor_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new ASMAuthInterceptor_Factory(sessionManagerProvider);
  }

  public static ASMAuthInterceptor newInstance(SessionManager sessionManager) {
    return new ASMAuthInterceptor(sessionManager);
  }
}
