/*
 * Builds CyotStepThreeViewModel objects for Dagger. The factory holds providers for
 * CyotStepThreeUseCase, SharedPreferences and SessionManager. get() reads all three and passes
 * them to newInstance, which calls the constructor in that argument order. create() only stores
 * the providers, so none is read until get() runs.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation;

import android.content.SharedPreferences;

import apps.sellaro.lms.core.session.SessionManager;
import apps.sellaro.lms.cyot.cyotStepThree.domain.usecase.CyotStepThreeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CyotStepThreeViewModel_Factory implements Factory<CyotStepThreeViewModel> {
  private final Provider<CyotStepThreeUseCase> cyotStepThreeUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CyotStepThreeViewModel_Factory(
      Provider<CyotStepThreeUseCase> cyotStepThreeUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.cyotStepThreeUseCaseProvider = cyotStepThreeUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CyotStepThreeViewModel get() {
    // All three providers are read on every call, so each provider's scoping decides whether view
    // models share the use case, the preferences or the session manager.
    return newInstance(cyotStepThreeUseCaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get());
  }

  public static CyotStepThreeViewModel_Factory create(
      Provider<CyotStepThreeUseCase> cyotStepThreeUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CyotStepThreeViewModel_Factory(cyotStepThreeUseCaseProvider, sharedPreferencesProvider, sessionManagerProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies.
   */
  public static CyotStepThreeViewModel newInstance(
      CyotStepThreeUseCase cyotStepThreeUseCase, SharedPreferences sharedPreferences,
      SessionManager sessionManager) {
    return new CyotStepThreeViewModel(cyotStepThreeUseCase, sharedPreferences, sessionManager);
  }
}
