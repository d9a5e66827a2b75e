/*
 * Builds CYOTStepOneViewModel objects for Dagger. The factory holds providers for
 * CyotStepOneUseCase, SharedPreferences and SessionManager. get() reads all three and passes them
 * to newInstance, which calls the constructor with the same argument order. create() only wraps
 * the constructor, so the providers are not read until get() runs.
 */
package apps.sellaro.lms.cyot.cyotStepOne.presentation;

import android.content.SharedPreferences;

import apps.sellaro.lms.core.session.SessionManager;
import apps.sellaro.lms.cyot.cyotStepOne.domain.usecase.CyotStepOneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CYOTStepOneViewModel_Factory implements Factory<CYOTStepOneViewModel> {
  private final Provider<CyotStepOneUseCase> cyotStepOneUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CYOTStepOneViewModel_Factory(Provider<CyotStepOneUseCase> cyotStepOneUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.cyotStepOneUseCaseProvider = cyotStepOneUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CYOTStepOneViewModel get() {
    // All three providers are read on every call, so each provider's scoping decides whether view
    // models share the use case, the preferences or the session manager.
    return newInstance(cyotStepOneUseCaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get());
  }

  public static CYOTStepOneViewModel_Factory create(
      Provider<CyotStepOneUseCase> cyotStepOneUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CYOTStepOneViewModel_Factory(cyotStepOneUseCaseProvider, sharedPreferencesProvider, sessionManagerProvider);
  }

  /**
   * Static entry point for callers that already hold the three values.
   */
  public static CYOTStepOneViewModel newInstance(CyotStepOneUseCase cyotStepOneUseCase,
      SharedPreferences sharedPreferences, SessionManager sessionManager) {
    return new CYOTStepOneViewModel(cyotStepOneUseCase, sharedPreferences, sessionManager);
  }
}
