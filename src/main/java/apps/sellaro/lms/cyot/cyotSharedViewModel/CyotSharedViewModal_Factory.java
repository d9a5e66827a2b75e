/*
 * Builds CyotSharedViewModal objects for Dagger from a single SessionManager provider. get() reads
 * the provider and passes the value to newInstance, which calls the constructor.
 */
package apps.sellaro.lms.cyot.cyotSharedViewModel;

import apps.sellaro.lms.core.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CyotSharedViewModal_Factory implements Factory<CyotSharedViewModal> {
  private final Provider<SessionManager> sessionManagerProvider;

  public CyotSharedViewModal_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CyotSharedViewModal get() {
    // The provider is read on each call, so each view model gets whatever SessionManager that
    // provider's scoping yields.
    return newInstance(sessionManagerProvider.get());
  }

  public static CyotSharedViewModal_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new CyotSharedViewModal_Factory(sessionManagerProvider);
  }

  public static CyotSharedViewModal newInstance(SessionManager sessionManager) {
    return new CyotSharedViewModal(sessionManager);
  }
}
