/*
 * Builds TestInstructionViewModel objects for Dagger from eight Provider fields, one for each
 * constructor argument. get() takes one value from each provider in field order and passes them to
 * newInstance(), which calls the view model constructor. create() is a static path to the same
 * constructor. The order of arguments must match across every method and the view model
 * constructor.
 */
package apps.sellaro.lms.assessments.model;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.assessments.domain.dao.ScheduleTestDao;
import apps.sellaro.lms.assessments.domain.dao.TestDownloadDao;
import apps.sellaro.lms.assessments.domain.dao.TestInstructionsDao;
import apps.sellaro.lms.assignments.online.domain.usecase.TestInstructionUseCase;
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor;
import apps.sellaro.lms.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestInstructionViewModel_Factory implements Factory<TestInstructionViewModel> {
  /**
   * Like the other providers, this field is set once in the constructor and read only in get().
   */
  private final Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider;

  /**
   * SavedStateHandle comes second here, unlike in the online assessments factory, so argument
   * positions are not shared between the two factories.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TestInstructionUseCase> instructionUseCaseProvider;

  private final Provider<TestInstructionsDao> testInstructionsDaoProvider;

  private final Provider<TestDownloadDao> testDownloadDaoProvider;

  private final Provider<ScheduleTestDao> scheduleTestDaoProvider;

  /**
   * Both the whole database and the individual DAOs are injected, so the view model receives each
   * of them separately.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get() runs.
   */
  public TestInstructionViewModel_Factory(
      Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TestInstructionUseCase> instructionUseCaseProvider,
      Provider<TestInstructionsDao> testInstructionsDaoProvider,
      Provider<TestDownloadDao> testDownloadDaoProvider,
      Provider<ScheduleTestDao> scheduleTestDaoProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.internetConnectivityMonitorProvider = internetConnectivityMonitorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.instructionUseCaseProvider = instructionUseCaseProvider;
    this.testInstructionsDaoProvider = testInstructionsDaoProvider;
    this.testDownloadDaoProvider = testDownloadDaoProvider;
    this.scheduleTestDaoProvider = scheduleTestDaoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TestInstructionViewModel get() {
    // Each call resolves all eight providers once, left to right, and returns a new view model; an
    // exception from any provider stops construction.
    return newInstance(internetConnectivityMonitorProvider.get(), savedStateHandleProvider.get(), instructionUseCaseProvider.get(), testInstructionsDaoProvider.get(), testDownloadDaoProvider.get(), scheduleTestDaoProvider.get(), appDatabaseProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Returns a new factory on every call; it shares nothing with factories created earlier.
   */
  public static TestInstructionViewModel_Factory create(
      Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TestInstructionUseCase> instructionUseCaseProvider,
      Provider<TestInstructionsDao> testInstructionsDaoProvider,
      Provider<TestDownloadDao> testDownloadDaoProvider,
      Provider<ScheduleTestDao> scheduleTestDaoProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TestInstructionViewModel_Factory(internetConnectivityMonitorProvider, savedStateHandleProvider, instructionUseCaseProvider, testInstructionsDaoProvider, testDownloadDaoProvider, scheduleTestDaoProvider, appDatabaseProvider, sharedPreferencesProvider);
  }

  /**
   * Takes resolved dependencies directly, so a caller can build the view model without providers;
   * values pass through unchecked.
   */
  public static TestInstructionViewModel newInstance(
      InternetConnectivityMonitor internetConnectivityMonitor, SavedStateHandle savedStateHandle,
      TestInstructionUseCase instructionUseCase, TestInstructionsDao testInstructionsDao,
      TestDownloadDao testDownloadDao, ScheduleTestDao scheduleTestDao, AppDatabase appDatabase,
      SharedPreferences sharedPreferences) {
    return new TestInstructionViewModel(internetConnectivityMonitor, savedStateHandle, instructionUseCase, testInstructionsDao, testDownloadDao, scheduleTestDao, appDatabase, sharedPreferences);
  }
}
