/*
 * Creates TestResponsesSyncWorkerFactory objects from three providers: get reads an AppDatabase, a
 * SharedPreferences and an OnlineAssessmentsUsecase at call time and passes them, in that order,
 * to newInstance, which calls the constructor. The static create only wraps the providers without
 * reading them, so nothing is resolved until get runs.
 */
package apps.sellaro.lms;

import android.content.SharedPreferences;

import apps.sellaro.lms.assignments.online.domain.usecase.OnlineAssessmentsUsecase;
import apps.sellaro.lms.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestResponsesSyncWorkerFactory_Factory implements Factory<TestResponsesSyncWorkerFactory> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<OnlineAssessmentsUsecase> onlineAssessmentsUsecaseProvider;

  public TestResponsesSyncWorkerFactory_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<OnlineAssessmentsUsecase> onlineAssessmentsUsecaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.onlineAssessmentsUsecaseProvider = onlineAssessmentsUsecaseProvider;
  }

  @Override
  public TestResponsesSyncWorkerFactory get() {
    // The providers are read in constructor argument order on every call, so each call yields a
    // new factory object built from whatever the providers return at that moment.
    return newInstance(appDatabaseProvider.get(), sharedPreferencesProvider.get(), onlineAssessmentsUsecaseProvider.get());
  }

  public static TestResponsesSyncWorkerFactory_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<OnlineAssessmentsUsecase> onlineAssessmentsUsecaseProvider) {
    return new TestResponsesSyncWorkerFactory_Factory(appDatabaseProvider, sharedPreferencesProvider, onlineAssessmentsUsecaseProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers that already hold the three
   * objects.
   */
  public static TestResponsesSyncWorkerFactory newInstance(AppDatabase appDatabase,
      SharedPreferences sharedPreferences, OnlineAssessmentsUsecase onlineAssessmentsUsecase) {
    return new TestResponsesSyncWorkerFactory(appDatabase, sharedPreferences, onlineAssessmentsUsecase);
  }
}
