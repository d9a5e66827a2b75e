/*
 * Builds LoginViewModel instances for dependency injection from nine providers: the application,
 * two auth use cases, shared preferences, the session manager, a payment status repository, the
 * saved state handle and two databases. The constructor and create only store the providers. get
 * pulls one value from each per call and forwards them to newInstance, which invokes the
 * LoginViewModel constructor.
 */
package apps.sellaro.lms.auth.presentation.login;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.auth.domain.repository.PaymentStatusRepository;
import apps.sellaro.lms.auth.domain.usecase.LoginWithAdmNoUseCase;
import apps.sellaro.lms.auth.domain.usecase.SaveTokenUseCase;
import apps.sellaro.lms.core.session.SessionManager;

import com.pelrorex.common.model.AppDatabase;
import com.pelrorex.model.PelroRexDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nine dependencies are passed through unchanged; the two databases have distinct types,
 * AppDatabase and PelroRexDatabase, so one binding cannot be supplied where the other is
 * expected.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoginWithAdmNoUseCase> loginWithAdmNoUseCaseProvider;

  private final Provider<SaveTokenUseCase> saveTokenUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PaymentStatusRepository> paymentStatusRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Typed as AppDatabase; passed as the eighth constructor argument, right before the
   * PelroRexDatabase from slDatabaseProvider.
   */
  private final Provider<AppDatabase> pelroRexAppDatabaseProvider;

  private final Provider<PelroRexDatabase> slDatabaseProvider;

  /**
   * Each provider is only stored here. Nothing is fetched until get is called, so building the
   * factory creates no dependency.
   */
  public LoginViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoginWithAdmNoUseCase> loginWithAdmNoUseCaseProvider,
      Provider<SaveTokenUseCase> saveTokenUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PaymentStatusRepository> paymentStatusRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppDatabase> pelroRexAppDatabaseProvider,
      Provider<PelroRexDatabase> slDatabaseProvider) {
    this.applicationProvider = applicationProvider;
    this.loginWithAdmNoUseCaseProvider = loginWithAdmNoUseCaseProvider;
    this.saveTokenUseCaseProvider = saveTokenUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.paymentStatusRepositoryProvider = paymentStatusRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.pelroRexAppDatabaseProvider = pelroRexAppDatabaseProvider;
    this.slDatabaseProvider = slDatabaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call fetches all nine values left to right in parameter order and returns a new
    // LoginViewModel. If any provider throws, the values already fetched are dropped, no view
    // model is created, and the exception propagates from get.
    return newInstance(applicationProvider.get(), loginWithAdmNoUseCaseProvider.get(), saveTokenUseCaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get(), paymentStatusRepositoryProvider.get(), savedStateHandleProvider.get(), pelroRexAppDatabaseProvider.get(), slDatabaseProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same parameter order. It adds no checks, so a
   * null provider is only noticed when get calls it.
   */
  public static LoginViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoginWithAdmNoUseCase> loginWithAdmNoUseCaseProvider,
      Provider<SaveTokenUseCase> saveTokenUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PaymentStatusRepository> paymentStatusRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppDatabase> pelroRexAppDatabaseProvider,
      Provider<PelroRexDatabase> slDatabaseProvider) {
    return new LoginViewModel_Factory(applicationProvider, loginWithAdmNoUseCaseProvider, saveTokenUseCaseProvider, sharedPreferencesProvider, sessionManagerProvider, paymentStatusRepositoryProvider, savedStateHandleProvider, pelroRexAppDatabaseProvider, slDatabaseProvider);
  }

  /**
   * Lets callers that already hold all nine objects build the view model without providers. The
   * arguments go to the constructor in the same order they are received.
   */
  public static LoginViewModel newInstance(Application application,
      LoginWithAdmNoUseCase loginWithAdmNoUseCase, SaveTokenUseCase saveTokenUseCase,
      SharedPreferences sharedPreferences, SessionManager sessionManager,
      PaymentStatusRepository paymentStatusRepository, SavedStateHandle savedStateHandle,
      AppDatabase pelroRexAppDatabase, PelroRexDatabase slDatabase) {
    return new LoginViewModel(application, loginWithAdmNoUseCase, saveTokenUseCase, sharedPreferences, sessionManager, paymentStatusRepository, savedStateHandle, pelroRexAppDatabase, slDatabase);
  }
}
