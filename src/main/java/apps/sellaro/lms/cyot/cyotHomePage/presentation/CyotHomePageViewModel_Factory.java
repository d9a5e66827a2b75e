/*
 * Builds CyotHomePageViewModel objects for Dagger from three providers: a CyotHomePageUseCase,
 * SharedPreferences and a SessionManager. get resolves all three and passes them to the static
 * newInstance, which calls the constructor; create builds the factory from the same providers in
 * the same order.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation;

import android.content.SharedPreferences;

import apps.sellaro.lms.core.session.SessionManager;
import apps.sellaro.lms.cyot.cyotHomePage.domain.usecase.CyotHomePageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CyotHomePageViewModel_Factory implements Factory<CyotHomePageViewModel> {
  /**
   * Supplies the use case for the view model; it is read once per get call.
   */
  private final Provider<CyotHomePageUseCase> cyotHomepageUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CyotHomePageViewModel_Factory(
      Provider<CyotHomePageUseCase> cyotHomepageUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.cyotHomepageUseCaseProvider = cyotHomepageUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CyotHomePageViewModel get() {
    // The arguments follow the constructor's parameter order (use case, preferences, session
    // manager); each get makes a new view model from freshly resolved values.
    return newInstance(cyotHomepageUseCaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get());
  }

  public static CyotHomePageViewModel_Factory create(
      Provider<CyotHomePageUseCase> cyotHomepageUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CyotHomePageViewModel_Factory(cyotHomepageUseCaseProvider, sharedPreferencesProvider, sessionManagerProvider);
  }

  /**
   * Builds the view model from ready values without any provider; if the constructor's parameters
   * change order, this call and the one in get must change with it.
   */
  public static CyotHomePageViewModel newInstance(CyotHomePageUseCase cyotHomepageUseCase,
      SharedPreferences sharedPreferences, SessionManager sessionManager) {
    return new CyotHomePageViewModel(cyotHomepageUseCase, sharedPreferences, sessionManager);
  }
}
