/*
 * Creates CalendarViewModel objects for Dagger. The constructor or create stores the providers,
 * and get() pulls one value from each. newInstance then passes those values on to the
 * CalendarViewModel constructor in the same order. No instance is kept between calls, so each
 * get() builds a new view model.
 */
package apps.sellaro.lms.ui.viewmodels;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.auth.domain.repository.PaymentStatusRepository;
import apps.sellaro.lms.auth.domain.repository.UAMAuthTokenRepository;
import apps.sellaro.lms.core.session.SessionManager;
import apps.sellaro.lms.data.DatesRepository;

import com.pelrorex.common.model.AppDatabase;
import com.pelrorex.model.PelroRexDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CalendarViewModel from eleven providers. Two different AppDatabase types and two
 * different SessionManager types are involved. The imported simple names mean
 * com.pelrorex.common.model.AppDatabase and apps.sellaro.lms.core.session.SessionManager.
 * The other two are written fully qualified.
 */
public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  /**
   * First argument to the view model, and the first provider read in get().
   */
  private final Provider<DatesRepository> datesRepositoryProvider;

  private final Provider<UAMAuthTokenRepository> uamAuthTokenRepositoryProvider;

  /**
   * Core session manager; the view model also receives the selflearnv21 one from
   * sessionManagerSlProvider, and the two are separate types.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PaymentStatusRepository> paymentStatusRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * This is the imported com.pelrorex.common.model AppDatabase, not the lms.db one held further
   * down.
   */
  private final Provider<AppDatabase> pelroRexAppDatabaseProvider;

  /**
   * A third database type, PelroRexDatabase, passed between the two AppDatabase values.
   */
  private final Provider<PelroRexDatabase> slDatabaseProvider;

  /**
   * Written fully qualified because the simple name AppDatabase already refers to the imported
   * pelrorex class.
   */
  private final Provider<apps.sellaro.lms.db.AppDatabase> appDatabaseProvider;

  /**
   * Passed to the view model as its tenth argument, right after the lms.db database.
   */
  private final Provider<apps.sellaro.selflearnv21.session.SessionManager> sessionManagerSlProvider;

  /**
   * Read last in get() and passed as the final constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Every parameter has a different type, so passing providers in the wrong order fails to compile
   * rather than wiring the wrong object; if two parameters ever share a type, their order becomes
   * the only guard.
   */
  public CalendarViewModel_Factory(Provider<DatesRepository> datesRepositoryProvider,
      Provider<UAMAuthTokenRepository> uamAuthTokenRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PaymentStatusRepository> paymentStatusRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<AppDatabase> pelroRexAppDatabaseProvider,
      Provider<PelroRexDatabase> slDatabaseProvider,
      Provider<apps.sellaro.lms.db.AppDatabase> appDatabaseProvider,
      Provider<apps.sellaro.selflearnv21.session.SessionManager> sessionManagerSlProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.datesRepositoryProvider = datesRepositoryProvider;
    this.uamAuthTokenRepositoryProvider = uamAuthTokenRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.paymentStatusRepositoryProvider = paymentStatusRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.pelroRexAppDatabaseProvider = pelroRexAppDatabaseProvider;
    this.slDatabaseProvider = slDatabaseProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.sessionManagerSlProvider = sessionManagerSlProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CalendarViewModel get() {
    // Providers are read left to right in declaration order; if one throws, the later ones are not
    // called. Two get() calls give two view models, which share a dependency only when its
    // provider hands back the same object each time.
    return newInstance(datesRepositoryProvider.get(), uamAuthTokenRepositoryProvider.get(), sessionManagerProvider.get(), sharedPreferencesProvider.get(), paymentStatusRepositoryProvider.get(), applicationProvider.get(), pelroRexAppDatabaseProvider.get(), slDatabaseProvider.get(), appDatabaseProvider.get(), sessionManagerSlProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only wraps the constructor, adding no checks or caching; each call returns a separate factory.
   */
  public static CalendarViewModel_Factory create(
      Provider<DatesRepository> datesRepositoryProvider,
      Provider<UAMAuthTokenRepository> uamAuthTokenRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PaymentStatusRepository> paymentStatusRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<AppDatabase> pelroRexAppDatabaseProvider,
      Provider<PelroRexDatabase> slDatabaseProvider,
      Provider<apps.sellaro.lms.db.AppDatabase> appDatabaseProvider,
      Provider<apps.sellaro.selflearnv21.session.SessionManager> sessionManagerSlProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CalendarViewModel_Factory(datesRepositoryProvider, uamAuthTokenRepositoryProvider, sessionManagerProvider, sharedPreferencesProvider, paymentStatusRepositoryProvider, applicationProvider, pelroRexAppDatabaseProvider, slDatabaseProvider, appDatabaseProvider, sessionManagerSlProvider, savedStateHandleProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller already holding all the objects can build
   * the view model without a factory.
   */
  public static CalendarViewModel newInstance(DatesRepository datesRepository,
      UAMAuthTokenRepository uamAuthTokenRepository, SessionManager sessionManager,
      SharedPreferences sharedPreferences, PaymentStatusRepository paymentStatusRepository,
      Application application, AppDatabase pelroRexAppDatabase, PelroRexDatabase slDatabase,
      apps.sellaro.lms.db.AppDatabase appDatabase,
      apps.sellaro.selflearnv21.session.SessionManager sessionManagerSl,
      SavedStateHandle savedStateHandle) {
    // Argument order mirrors the parameter list, which mirrors the order in which get() reads the
    // providers.
    return new CalendarViewModel(datesRepository, uamAuthTokenRepository, sessionManager, sharedPreferences, paymentStatusRepository, application, pelroRexAppDatabase, slDatabase, appDatabase, sessionManagerSl, savedStateHandle);
  }
}
