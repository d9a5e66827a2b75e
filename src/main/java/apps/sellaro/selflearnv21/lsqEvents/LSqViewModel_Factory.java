/*
 * Creates LSqViewModel instances for Dagger by getting a SessionManager and an LSQRepository from
 * two providers and passing them to the constructor through newInstance.
 */
package apps.sellaro.selflearnv21.lsqEvents;

import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LSqViewModel_Factory implements Factory<LSqViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LSQRepository> repositoryProvider;

  public LSqViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<LSQRepository> repositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LSqViewModel get() {
    // Java evaluates arguments left to right, so the session manager is fetched before the
    // repository, and each call returns a new view model.
    return newInstance(sessionManagerProvider.get(), repositoryProvider.get());
  }

  public static LSqViewModel_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<LSQRepository> repositoryProvider) {
    return new LSqViewModel_Factory(sessionManagerProvider, repositoryProvider);
  }

  public static LSqViewModel newInstance(SessionManager sessionManager, LSQRepository repository) {
    return new LSqViewModel(sessionManager, repository);
  }
}
