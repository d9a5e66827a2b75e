/*
 * Builds MainViewModel from a single SessionManager provider. The provider is read only when get
 * is called, so creating the factory obtains no session manager.
 */
package apps.sellaro.selflearnv21.login.presentation;

import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  public MainViewModel_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // Every call produces a new MainViewModel with whatever SessionManager the provider returns at
    // that moment.
    return newInstance(sessionManagerProvider.get());
  }

  public static MainViewModel_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new MainViewModel_Factory(sessionManagerProvider);
  }

  public static MainViewModel newInstance(SessionManager sessionManager) {
    return new MainViewModel(sessionManager);
  }
}
