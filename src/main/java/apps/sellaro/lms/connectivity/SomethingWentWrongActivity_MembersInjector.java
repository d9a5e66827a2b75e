/*
 * Fills the injectable field of SomethingWentWrongActivity for Dagger. injectMembers resolves an
 * InternetConnectivityMonitor from the held provider and passes it to the static
 * injectInternetConnectivityMonitor, which assigns it to the activity.
 */
package apps.sellaro.lms.connectivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SomethingWentWrongActivity_MembersInjector implements MembersInjector<SomethingWentWrongActivity> {
  private final Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider;

  public SomethingWentWrongActivity_MembersInjector(
      Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider) {
    this.internetConnectivityMonitorProvider = internetConnectivityMonitorProvider;
  }

  public static MembersInjector<SomethingWentWrongActivity> create(
      Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider) {
    return new SomethingWentWrongActivity_MembersInjector(internetConnectivityMonitorProvider);
  }

  @Override
  public void injectMembers(SomethingWentWrongActivity instance) {
    // A new value is pulled from the provider on every injection, so each activity instance gets
    // whatever the provider yields at that moment.
    injectInternetConnectivityMonitor(instance, internetConnectivityMonitorProvider.get());
  }

  public static void injectInternetConnectivityMonitor(SomethingWentWrongActivity instance,
      InternetConnectivityMonitor internetConnectivityMonitor) {
    // Assigns the field directly, so internetConnectivityMonitor on the activity must stay
    // non-private and visible to this package.
    instance.internetConnectivityMonitor = internetConnectivityMonitor;
  }
}
