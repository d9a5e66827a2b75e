/*
 * Builds LandingScreenViewModel objects for Dagger from four dependencies, each reached through a
 * Provider. The constructor or create() stores the providers once. Each get() then asks every
 * provider for its current value and hands the values to newInstance(), which calls the view
 * model's constructor. Each call returns a new view model. Whether the dependencies themselves are
 * shared between calls depends on how their providers are scoped.
 */
package apps.sellaro.lms.landingPage.presentation;

import android.content.SharedPreferences;

import apps.sellaro.lms.auth.domain.repository.PaymentStatusRepository;
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor;
import apps.sellaro.lms.core.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingScreenViewModel_Factory implements Factory<LandingScreenViewModel> {
  /**
   * Fields hold providers rather than resolved objects, so no dependency is created until get()
   * runs.
   */
  private final Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PaymentStatusRepository> paymentStatusRepositoryProvider;

  public LandingScreenViewModel_Factory(
      Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PaymentStatusRepository> paymentStatusRepositoryProvider) {
    this.internetConnectivityMonitorProvider = internetConnectivityMonitorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.paymentStatusRepositoryProvider = paymentStatusRepositoryProvider;
  }

  @Override
  public LandingScreenViewModel get() {
    // Arguments go in constructor order: connectivity monitor, preferences, session manager,
    // payment repository. If any provider.get() throws, the exception propagates and no view model
    // is built.
    return newInstance(internetConnectivityMonitorProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get(), paymentStatusRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static LandingScreenViewModel_Factory create(
      Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PaymentStatusRepository> paymentStatusRepositoryProvider) {
    return new LandingScreenViewModel_Factory(internetConnectivityMonitorProvider, sharedPreferencesProvider, sessionManagerProvider, paymentStatusRepositoryProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, without any
   * providers.
   */
  public static LandingScreenViewModel newInstance(
      InternetConnectivityMonitor internetConnectivityMonitor,
      SharedPreferences sharedPreferences, SessionManager sessionManager,
      PaymentStatusRepository paymentStatusRepository) {
    return new LandingScreenViewModel(internetConnectivityMonitor, sharedPreferences, sessionManager, paymentStatusRepository);
  }
}
