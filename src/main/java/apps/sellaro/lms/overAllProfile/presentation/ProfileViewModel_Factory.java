/*
 * Creates ProfileViewModel objects for dependency injection from three providers: the
 * overall-profile use case, SharedPreferences and SessionManager. The constructor stores the
 * providers. Each get call asks every provider for a value and hands all three to newInstance,
 * which calls the view model constructor with the arguments in that same order. The static create
 * and newInstance let callers build the factory or the view model without going through an
 * existing factory instance.
 */
package apps.sellaro.lms.overAllProfile.presentation;

import android.content.SharedPreferences;

import apps.sellaro.lms.core.session.SessionManager;
import apps.sellaro.lms.overAllProfile.domain.GetOverAllProfileUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<GetOverAllProfileUsecase> getOverAllProfileUsecaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ProfileViewModel_Factory(
      Provider<GetOverAllProfileUsecase> getOverAllProfileUsecaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.getOverAllProfileUsecaseProvider = getOverAllProfileUsecaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Providers are read left to right, once each per call, so every get returns a new
    // ProfileViewModel built from whatever the providers return at that moment.
    return newInstance(getOverAllProfileUsecaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static ProfileViewModel_Factory create(
      Provider<GetOverAllProfileUsecase> getOverAllProfileUsecaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ProfileViewModel_Factory(getOverAllProfileUsecaseProvider, sharedPreferencesProvider, sessionManagerProvider);
  }

  public static ProfileViewModel newInstance(
      GetOverAllProfileUsecase getOverAllProfileUsecase, SharedPreferences sharedPreferences,
      SessionManager sessionManager) {
    return new ProfileViewModel(getOverAllProfileUsecase, sharedPreferences, sessionManager);
  }
}
