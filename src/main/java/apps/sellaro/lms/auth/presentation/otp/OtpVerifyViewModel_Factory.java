/*
 * Builds OtpVerifyViewModel instances for dependency injection from nine dependencies. The
 * constructor keeps a Provider for each one. get() resolves all nine and forwards them in a fixed
 * order through newInstance to the view model's constructor. The dependencies are the OTP and
 * token use cases, the session manager, the Application, SharedPreferences, a SavedStateHandle,
 * the payment status repository and two databases. create is a static shorthand for the
 * constructor, and newInstance lets callers that already hold the values skip the Providers.
 */
package apps.sellaro.lms.auth.presentation.otp;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.auth.domain.repository.PaymentStatusRepository;
import apps.sellaro.lms.auth.domain.usecase.OtpUseCase;
import apps.sellaro.lms.auth.domain.usecase.SaveTokenUseCase;
import apps.sellaro.lms.core.session.SessionManager;

import com.pelrorex.common.model.AppDatabase;
import com.pelrorex.model.PelroRexDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpVerifyViewModel_Factory implements Factory<OtpVerifyViewModel> {
  private final Provider<OtpUseCase> optuseCaseProvider;

  private final Provider<SaveTokenUseCase> saveTokenUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PaymentStatusRepository> paymentStatusRepositoryProvider;

  /**
   * Provider for the AppDatabase type. Its value goes in as the eighth constructor argument, just
   * before the PelroRexDatabase from the field below.
   */
  private final Provider<AppDatabase> pelroRexAppDatabaseProvider;

  /**
   * AppDatabase and PelroRexDatabase are separate types held by separate providers, and they
   * cannot be swapped for each other.
   */
  private final Provider<PelroRexDatabase> slDatabaseProvider;

  /**
   * The Providers are stored as they are, with no null checks. A null Provider shows up only as a
   * NullPointerException when get() first calls it.
   */
  public OtpVerifyViewModel_Factory(Provider<OtpUseCase> optuseCaseProvider,
      Provider<SaveTokenUseCase> saveTokenUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PaymentStatusRepository> paymentStatusRepositoryProvider,
      Provider<AppDatabase> pelroRexAppDatabaseProvider,
      Provider<PelroRexDatabase> slDatabaseProvider) {
    this.optuseCaseProvider = optuseCaseProvider;
    this.saveTokenUseCaseProvider = saveTokenUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.paymentStatusRepositoryProvider = paymentStatusRepositoryProvider;
    this.pelroRexAppDatabaseProvider = pelroRexAppDatabaseProvider;
    this.slDatabaseProvider = slDatabaseProvider;
  }

  @Override
  public OtpVerifyViewModel get() {
    // All nine Providers are called on every get(), in parameter order, and a new
    // OtpVerifyViewModel is returned each time. If any Provider throws, construction stops before
    // the view model's constructor runs.
    return newInstance(optuseCaseProvider.get(), saveTokenUseCaseProvider.get(), sessionManagerProvider.get(), applicationProvider.get(), sharedPreferencesProvider.get(), savedStateHandleProvider.get(), paymentStatusRepositoryProvider.get(), pelroRexAppDatabaseProvider.get(), slDatabaseProvider.get());
  }

  public static OtpVerifyViewModel_Factory create(Provider<OtpUseCase> optuseCaseProvider,
      Provider<SaveTokenUseCase> saveTokenUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PaymentStatusRepository> paymentStatusRepositoryProvider,
      Provider<AppDatabase> pelroRexAppDatabaseProvider,
      Provider<PelroRexDatabase> slDatabaseProvider) {
    return new OtpVerifyViewModel_Factory(optuseCaseProvider, saveTokenUseCaseProvider, sessionManagerProvider, applicationProvider, sharedPreferencesProvider, savedStateHandleProvider, paymentStatusRepositoryProvider, pelroRexAppDatabaseProvider, slDatabaseProvider);
  }

  /**
   * This is the direct construction path, with no lookup or checks of its own. Tests or other
   * factories can use it to pass concrete values straight to the view model.
   */
  public static OtpVerifyViewModel newInstance(OtpUseCase optuseCase,
      SaveTokenUseCase saveTokenUseCase, SessionManager sessionManager, Application application,
      SharedPreferences sharedPreferences, SavedStateHandle savedStateHandle,
      PaymentStatusRepository paymentStatusRepository, AppDatabase pelroRexAppDatabase,
      PelroRexDatabase slDatabase) {
    // Each of the nine parameter types is distinct, so passing arguments out of order fails to
    // compile instead of silently swapping dependencies.
    return new OtpVerifyViewModel(optuseCase, saveTokenUseCase, sessionManager, application, sharedPreferences, savedStateHandle, paymentStatusRepository, pelroRexAppDatabase, slDatabase);
  }
}
