/*
 * Creates a SettingsViewModel from providers of use cases, token saving, SharedPreferences, the
 * Application, three database types and the core.session SessionManager. get() draws each provider
 * once, in the constructor's argument order, and hands the values to the static newInstance.
 * create() builds a factory around the same eight providers. The imported AppDatabase and the lms
 * one share a simple name. Because of that, every signature here writes the lms type out in full
 * to keep the two apart.
 */
package apps.sellaro.lms.ui.screens;

import android.app.Application;
import android.content.SharedPreferences;

import apps.sellaro.lms.auth.domain.usecase.SaveTokenUseCase;
import apps.sellaro.lms.core.session.SessionManager;

import com.pelrorex.common.model.AppDatabase;
import com.pelrorex.model.PelroRexDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SettingsViewModel from eight providers. Two different AppDatabase types appear: the
 * imported one from com.pelrorex.common.model and the fully qualified apps.sellaro.lms.db
 * one.
 */
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * SettingsUsecases has no import, so it resolves to a type in this same package.
   */
  private final Provider<SettingsUsecases> settingsUsecasesProvider;

  private final Provider<SaveTokenUseCase> saveTokenUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the com.pelrorex.common.model AppDatabase. The lms database comes from
   * appDatabaseProvider below.
   */
  private final Provider<AppDatabase> pelroRexAppDatabaseProvider;

  /**
   * Holds the third database type, distinct from both AppDatabase types, and its value is passed
   * sixth to the constructor.
   */
  private final Provider<PelroRexDatabase> slDatabaseProvider;

  /**
   * Fully qualified because the simple name AppDatabase already means the imported class in this
   * file. A bare AppDatabase here would select the wrong type.
   */
  private final Provider<apps.sellaro.lms.db.AppDatabase> appDatabaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SettingsViewModel_Factory(Provider<SettingsUsecases> settingsUsecasesProvider,
      Provider<SaveTokenUseCase> saveTokenUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> applicationProvider,
      Provider<AppDatabase> pelroRexAppDatabaseProvider,
      Provider<PelroRexDatabase> slDatabaseProvider,
      Provider<apps.sellaro.lms.db.AppDatabase> appDatabaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.settingsUsecasesProvider = settingsUsecasesProvider;
    this.saveTokenUseCaseProvider = saveTokenUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.applicationProvider = applicationProvider;
    this.pelroRexAppDatabaseProvider = pelroRexAppDatabaseProvider;
    this.slDatabaseProvider = slDatabaseProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Eight get() calls evaluate left to right. A failure in any provider stops construction and
    // propagates out of get(), and providers after it are not asked.
    return newInstance(settingsUsecasesProvider.get(), saveTokenUseCaseProvider.get(), sharedPreferencesProvider.get(), applicationProvider.get(), pelroRexAppDatabaseProvider.get(), slDatabaseProvider.get(), appDatabaseProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor. A mix-up between the two AppDatabase
   * providers does not compile, because their types differ.
   */
  public static SettingsViewModel_Factory create(
      Provider<SettingsUsecases> settingsUsecasesProvider,
      Provider<SaveTokenUseCase> saveTokenUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> applicationProvider,
      Provider<AppDatabase> pelroRexAppDatabaseProvider,
      Provider<PelroRexDatabase> slDatabaseProvider,
      Provider<apps.sellaro.lms.db.AppDatabase> appDatabaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SettingsViewModel_Factory(settingsUsecasesProvider, saveTokenUseCaseProvider, sharedPreferencesProvider, applicationProvider, pelroRexAppDatabaseProvider, slDatabaseProvider, appDatabaseProvider, sessionManagerProvider);
  }

  /**
   * Argument order mirrors the SettingsViewModel constructor: the com.pelrorex AppDatabase is
   * fifth, PelroRexDatabase sixth and the lms AppDatabase seventh.
   */
  public static SettingsViewModel newInstance(SettingsUsecases settingsUsecases,
      SaveTokenUseCase saveTokenUseCase, SharedPreferences sharedPreferences,
      Application application, AppDatabase pelroRexAppDatabase, PelroRexDatabase slDatabase,
      apps.sellaro.lms.db.AppDatabase appDatabase, SessionManager sessionManager) {
    return new SettingsViewModel(settingsUsecases, saveTokenUseCase, sharedPreferences, application, pelroRexAppDatabase, slDatabase, appDatabase, sessionManager);
  }
}
