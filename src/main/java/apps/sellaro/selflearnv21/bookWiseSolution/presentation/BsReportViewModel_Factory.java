/*
 * Builds BsReportViewModel instances for Dagger from four providers: a GetBsReportUseCase, the
 * Application, SharedPreferences and a SessionManager. The providers are kept unresolved. Each
 * get() requests one value from each provider, in constructor order, and passes them to
 * newInstance, which calls the ViewModel constructor.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.presentation;

import android.app.Application;
import android.content.SharedPreferences;

import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetBsReportUseCase;
import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BsReportViewModel_Factory implements Factory<BsReportViewModel> {
  /**
   * The use case comes first in this class's parameter lists, ahead of the Application; every
   * method here follows that same order.
   */
  private final Provider<GetBsReportUseCase> getBsReportUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public BsReportViewModel_Factory(Provider<GetBsReportUseCase> getBsReportUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.getBsReportUseCaseProvider = getBsReportUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BsReportViewModel get() {
    // Fresh lookups happen on every call; if one provider throws, the later ones are not asked and
    // no ViewModel is returned.
    return newInstance(getBsReportUseCaseProvider.get(), applicationProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Forwards the providers positionally, so its parameter order must match the constructor's.
   */
  public static BsReportViewModel_Factory create(
      Provider<GetBsReportUseCase> getBsReportUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BsReportViewModel_Factory(getBsReportUseCaseProvider, applicationProvider, sharedPreferencesProvider, sessionManagerProvider);
  }

  /**
   * Callable without Dagger; the four parameter types all differ, so misordered arguments are
   * rejected at compile time.
   */
  public static BsReportViewModel newInstance(GetBsReportUseCase getBsReportUseCase,
      Application application, SharedPreferences sharedPreferences, SessionManager sessionManager) {
    return new BsReportViewModel(getBsReportUseCase, application, sharedPreferences, sessionManager);
  }
}
