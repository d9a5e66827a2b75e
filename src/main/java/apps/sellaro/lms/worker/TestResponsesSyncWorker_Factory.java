/*
 * Builds TestResponsesSyncWorker objects by pairing the run-time context and WorkerParameters with
 * an AppDatabase, SharedPreferences and OnlineAssessmentsUsecase taken from injected providers.
 * The providers are kept for the factory's lifetime and are queried only when get() runs, so each
 * worker receives whatever instances those bindings supply at that moment.
 */
package apps.sellaro.lms.worker;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkerParameters;

import apps.sellaro.lms.assignments.online.domain.usecase.OnlineAssessmentsUsecase;
import apps.sellaro.lms.db.AppDatabase;

import javax.inject.Provider;

public final class TestResponsesSyncWorker_Factory {
  /**
   * Held as Providers rather than instances, so each dependency is resolved when a worker is
   * created, not when the factory is built.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<OnlineAssessmentsUsecase> onlineAssessmentsUseCasesProvider;

  public TestResponsesSyncWorker_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<OnlineAssessmentsUsecase> onlineAssessmentsUseCasesProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.onlineAssessmentsUseCasesProvider = onlineAssessmentsUseCasesProvider;
  }

  public TestResponsesSyncWorker get(Context context, WorkerParameters parameters) {
    // Arguments must follow newInstance's order: context, parameters, database, preferences, then
    // the use case.
    return newInstance(context, parameters, appDatabaseProvider.get(), sharedPreferencesProvider.get(), onlineAssessmentsUseCasesProvider.get());
  }

  public static TestResponsesSyncWorker_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<OnlineAssessmentsUsecase> onlineAssessmentsUseCasesProvider) {
    return new TestResponsesSyncWorker_Factory(appDatabaseProvider, sharedPreferencesProvider, onlineAssessmentsUseCasesProvider);
  }

  public static TestResponsesSyncWorker newInstance(Context context,
      WorkerParameters workerParams, AppDatabase appDatabase,
      SharedPreferences sharedPreferences,
      OnlineAssessmentsUsecase onlineAssessmentsUseCases) {
    return new TestResponsesSyncWorker(context, workerParams, appDatabase, sharedPreferences, onlineAssessmentsUseCases);
  }
}
