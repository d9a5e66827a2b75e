/*
 * Builds PelroRexHomeViewmodel objects for Dagger. The constructor stores eight providers. get()
 * asks each provider for one value and passes the eight values to newInstance, which calls the
 * view model constructor. create() is a static route to the constructor. newInstance can also be
 * called directly with ready instances, skipping the providers. No dependency is resolved until
 * get() runs, so building the factory touches none of the application, database or session
 * objects.
 */
package apps.sellaro.lms.pelroRex.presentation;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.connectivity.InternetConnectivityMonitor;
import apps.sellaro.lms.core.session.SessionManager;
import apps.sellaro.lms.pelroRex.domain.usecase.IsTestOngoingUseCase;
import apps.sellaro.lms.pelroRex.domain.usecase.PelroRexHomeUsecase;

import com.pelrorex.common.model.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new PelroRexHomeViewmodel on each get() from eight providers. No instance is cached
 * here, so two get() calls yield two separate view models.
 */
public final class PelroRexHomeViewmodel_Factory implements Factory<PelroRexHomeViewmodel> {
  /**
   * Each provider field is set once in the constructor and read only in get(). None is checked for
   * null, so a null provider fails with NullPointerException when get() runs, not at construction.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider;

  private final Provider<PelroRexHomeUsecase> pelroRexHomeUsecaseProvider;

  private final Provider<IsTestOngoingUseCase> isTestOngoingUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppDatabase> pelroRexAppDatabaseProvider;

  /**
   * Only stores the providers. The parameter order matches both the fields and the argument order
   * newInstance expects.
   */
  public PelroRexHomeViewmodel_Factory(Provider<Application> applicationProvider,
      Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider,
      Provider<PelroRexHomeUsecase> pelroRexHomeUsecaseProvider,
      Provider<IsTestOngoingUseCase> isTestOngoingUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppDatabase> pelroRexAppDatabaseProvider) {
    this.applicationProvider = applicationProvider;
    this.internetConnectivityMonitorProvider = internetConnectivityMonitorProvider;
    this.pelroRexHomeUsecaseProvider = pelroRexHomeUsecaseProvider;
    this.isTestOngoingUseCaseProvider = isTestOngoingUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.pelroRexAppDatabaseProvider = pelroRexAppDatabaseProvider;
  }

  @Override
  public PelroRexHomeViewmodel get() {
    // Java evaluates arguments left to right, so the providers are called in field order, each
    // exactly once per get(). If one throws, the later ones are not called and no view model is
    // built.
    return newInstance(applicationProvider.get(), internetConnectivityMonitorProvider.get(), pelroRexHomeUsecaseProvider.get(), isTestOngoingUseCaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get(), savedStateHandleProvider.get(), pelroRexAppDatabaseProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same eight providers in the same order and
   * adding no caching.
   */
  public static PelroRexHomeViewmodel_Factory create(Provider<Application> applicationProvider,
      Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider,
      Provider<PelroRexHomeUsecase> pelroRexHomeUsecaseProvider,
      Provider<IsTestOngoingUseCase> isTestOngoingUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppDatabase> pelroRexAppDatabaseProvider) {
    return new PelroRexHomeViewmodel_Factory(applicationProvider, internetConnectivityMonitorProvider, pelroRexHomeUsecaseProvider, isTestOngoingUseCaseProvider, sharedPreferencesProvider, sessionManagerProvider, savedStateHandleProvider, pelroRexAppDatabaseProvider);
  }

  /**
   * Passes its arguments straight to the view model constructor, so a caller holding plain objects
   * can build one without any Provider.
   */
  public static PelroRexHomeViewmodel newInstance(Application application,
      InternetConnectivityMonitor internetConnectivityMonitor,
      PelroRexHomeUsecase pelroRexHomeUsecase, IsTestOngoingUseCase isTestOngoingUseCase,
      SharedPreferences sharedPreferences, SessionManager sessionManager,
      SavedStateHandle savedStateHandle, AppDatabase pelroRexAppDatabase) {
    return new PelroRexHomeViewmodel(application, internetConnectivityMonitor, pelroRexHomeUsecase, isTestOngoingUseCase, sharedPreferences, sessionManager, savedStateHandle, pelroRexAppDatabase);
  }
}
