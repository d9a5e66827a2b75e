/*
 * Fills the two dependency fields of a MainActivity from providers: injectMembers pulls one
 * TestDownloadDao and one AppDatabase and writes each straight into the activity's fields through
 * the static helpers, which can also be called on their own.
 */
package apps.sellaro.lms;

import apps.sellaro.lms.assessments.domain.dao.TestDownloadDao;
import apps.sellaro.lms.db.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<TestDownloadDao> testDownloadDaoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MainActivity_MembersInjector(Provider<TestDownloadDao> testDownloadDaoProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.testDownloadDaoProvider = testDownloadDaoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<TestDownloadDao> testDownloadDaoProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new MainActivity_MembersInjector(testDownloadDaoProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectTestDownloadDao(instance, testDownloadDaoProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  public static void injectTestDownloadDao(MainActivity instance,
      TestDownloadDao testDownloadDao) {
    instance.testDownloadDao = testDownloadDao;
  }

  public static void injectAppDatabase(MainActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
