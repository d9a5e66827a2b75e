/*
 * Builds InternetConnectivityMonitor objects for Dagger from a Context provider: get resolves the
 * context and passes it to newInstance, which calls the constructor.
 */
package apps.sellaro.lms.connectivity;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetConnectivityMonitor_Factory implements Factory<InternetConnectivityMonitor> {
  private final Provider<Context> contextProvider;

  public InternetConnectivityMonitor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InternetConnectivityMonitor get() {
    // A fresh monitor is built on each call; sharing one instance is up to the scope of whatever
    // binding uses this factory.
    return newInstance(contextProvider.get());
  }

  public static InternetConnectivityMonitor_Factory create(Provider<Context> contextProvider) {
    return new InternetConnectivityMonitor_Factory(contextProvider);
  }

  public static InternetConnectivityMonitor newInstance(Context context) {
    return new InternetConnectivityMonitor(context);
  }
}
