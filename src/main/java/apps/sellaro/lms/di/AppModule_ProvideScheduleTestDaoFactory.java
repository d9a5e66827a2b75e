/*
 * Gets a ScheduleTestDao by resolving the lms AppDatabase and asking
 * AppModule.provideScheduleTestDao to return the DAO for it, rejecting null.
 */
package apps.sellaro.lms.di;

import apps.sellaro.lms.assessments.domain.dao.ScheduleTestDao;
import apps.sellaro.lms.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The database type here is apps.sellaro.lms.db.AppDatabase, not the com.pelrorex
 * AppDatabase used by AppModule_ProvidePelroRexAppDataBaseFactory.
 */
public final class AppModule_ProvideScheduleTestDaoFactory implements Factory<ScheduleTestDao> {
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideScheduleTestDaoFactory(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ScheduleTestDao get() {
    // The database is resolved before the module is asked, so every DAO returned comes from
    // whatever database the provider currently yields.
    return provideScheduleTestDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideScheduleTestDaoFactory create(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideScheduleTestDaoFactory(module, databaseProvider);
  }

  public static ScheduleTestDao provideScheduleTestDao(AppModule instance, AppDatabase db) {
    // Throws NullPointerException if the module returns null for the given database; otherwise
    // returns the DAO unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleTestDao(db));
  }
}
