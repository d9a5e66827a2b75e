/*
 * Builds PracticeSplashScreenViewModel instances for the Dagger graph from two injected providers,
 * one for SharedPreferences and one for SessionManager. get resolves both providers when it is
 * called and passes the results to newInstance, which calls the view model constructor. create
 * only wraps the providers and resolves nothing yet.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen.practiceSplashScreen;

import android.content.SharedPreferences;

import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PracticeSplashScreenViewModel_Factory implements Factory<PracticeSplashScreenViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PracticeSplashScreenViewModel_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PracticeSplashScreenViewModel get() {
    // Each call asks both providers again, so whether the two dependencies are shared or fresh
    // depends on what those providers return, not on this factory.
    return newInstance(sharedPreferencesProvider.get(), sessionManagerProvider.get());
  }

  public static PracticeSplashScreenViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PracticeSplashScreenViewModel_Factory(sharedPreferencesProvider, sessionManagerProvider);
  }

  /**
   * Static, so the constructor can be reached with dependencies that are already resolved.
   */
  public static PracticeSplashScreenViewModel newInstance(SharedPreferences sharedPreferences,
      SessionManager sessionManager) {
    return new PracticeSplashScreenViewModel(sharedPreferences, sessionManager);
  }
}
