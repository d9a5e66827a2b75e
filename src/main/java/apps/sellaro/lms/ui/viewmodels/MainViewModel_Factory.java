/*
 * Builds MainViewModel objects for Dagger from two providers, a session manager and
 * SharedPreferences. The constructor or create stores them. Each get() reads both and passes the
 * values to newInstance, which calls the view model constructor, so every call yields a new view
 * model.
 */
package apps.sellaro.lms.ui.viewmodels;

import android.content.SharedPreferences;

import apps.sellaro.lms.core.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MainViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MainViewModel get() {
    // The session manager provider is read before SharedPreferences, matching the constructor
    // order.
    return newInstance(sessionManagerProvider.get(), sharedPreferencesProvider.get());
  }

  public static MainViewModel_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MainViewModel_Factory(sessionManagerProvider, sharedPreferencesProvider);
  }

  public static MainViewModel newInstance(SessionManager sessionManager,
      SharedPreferences sharedPreferences) {
    return new MainViewModel(sessionManager, sharedPreferences);
  }
}
