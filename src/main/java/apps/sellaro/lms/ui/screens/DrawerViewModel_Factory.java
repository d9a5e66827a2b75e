/*
 * Builds a DrawerViewModel from SharedPreferences and two distinct SessionManager types: the
 * imported one and the fully qualified core.session one. get() reads the three providers in order
 * and forwards the results to the static newInstance. create() wraps the same providers in a new
 * factory.
 */
package apps.sellaro.lms.ui.screens;

import android.content.SharedPreferences;

import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawerViewModel_Factory implements Factory<DrawerViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Typed with the imported SessionManager, not the core.session one held by
   * sessionManagerProvider. Dagger treats the two as unrelated types, so each needs its own
   * binding.
   */
  private final Provider<SessionManager> sessionManagerPelroRex21Provider;

  private final Provider<apps.sellaro.lms.core.session.SessionManager> sessionManagerProvider;

  public DrawerViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerPelroRex21Provider,
      Provider<apps.sellaro.lms.core.session.SessionManager> sessionManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerPelroRex21Provider = sessionManagerPelroRex21Provider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public DrawerViewModel get() {
    // Order is preferences, imported session manager, then the core.session one, matching
    // newInstance.
    return newInstance(sharedPreferencesProvider.get(), sessionManagerPelroRex21Provider.get(), sessionManagerProvider.get());
  }

  public static DrawerViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerPelroRex21Provider,
      Provider<apps.sellaro.lms.core.session.SessionManager> sessionManagerProvider) {
    return new DrawerViewModel_Factory(sharedPreferencesProvider, sessionManagerPelroRex21Provider, sessionManagerProvider);
  }

  /**
   * The imported SessionManager is the second argument and the core.session one the third.
   * Swapping them does not compile, since the types differ.
   */
  public static DrawerViewModel newInstance(SharedPreferences sharedPreferences,
      SessionManager sessionManagerPelroRex21,
      apps.sellaro.lms.core.session.SessionManager sessionManager) {
    return new DrawerViewModel(sharedPreferences, sessionManagerPelroRex21, sessionManager);
  }
}
