/*
 * Builds TokenAuthenticator objects for Dagger from two providers, one for an Android Context and
 * one for the SessionManager. get resolves both and passes them to newInstance, which calls the
 * constructor.
 */
package apps.sellaro.lms.authenticator;

import android.content.Context;

import apps.sellaro.lms.core.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public TokenAuthenticator_Factory(Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // The context is resolved before the session manager, in the constructor's parameter order,
    // and both are fetched anew on each get call.
    return newInstance(contextProvider.get(), sessionManagerProvider.get());
  }

  public static TokenAuthenticator_Factory create(Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TokenAuthenticator_Factory(contextProvider, sessionManagerProvider);
  }

  /**
   * Takes ready-made dependencies, so callers that already hold a Context and a SessionManager can
   * build an authenticator without going through any provider.
   */
  public static TokenAuthenticator newInstance(Context context, SessionManager sessionManager) {
    return new TokenAuthenticator(context, sessionManager);
  }
}
