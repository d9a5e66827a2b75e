/*
 * Builds TestViewModel objects for Dagger from twenty-two providers covering use cases, DAOs, the
 * database, preferences, session, connectivity and a sync worker factory. The constructor and
 * create only store the providers. Every get call resolves all of them in declaration order and
 * passes the results to newInstance, which calls the TestViewModel constructor with the same
 * positional order. Because two providers share the type Application, the compiler cannot catch
 * those two being swapped, so their positions must be kept exactly.
 */
package apps.sellaro.lms.test.presentation;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.TestResponsesSyncWorkerFactory;
import apps.sellaro.lms.assessments.data.TestsDetialRepository;
import apps.sellaro.lms.assessments.domain.dao.OnGoingTestAttemptedDao;
import apps.sellaro.lms.assessments.domain.dao.ScheduleTestDao;
import apps.sellaro.lms.assessments.domain.dao.TestDetailsDao;
import apps.sellaro.lms.assessments.domain.dao.TestDownloadDao;
import apps.sellaro.lms.assessments.domain.dao.TestInstructionsDao;
import apps.sellaro.lms.assessments.domain.dao.TestQuestionsDataDao;
import apps.sellaro.lms.assessments.domain.usecase.GetTestUseCase;
import apps.sellaro.lms.assignments.online.domain.usecase.NumericalRangeUseCase;
import apps.sellaro.lms.assignments.online.domain.usecase.OnlineAssessmentsUsecase;
import apps.sellaro.lms.assignments.online.domain.usecase.TestInstructionUseCase;
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor;
import apps.sellaro.lms.core.session.SessionManager;
import apps.sellaro.lms.db.AppDatabase;
import apps.sellaro.lms.test.usecase.GetScheduleDetailsWebUseCase;
import apps.sellaro.lms.test.usecase.GetTestScheduleUseCase;
import apps.sellaro.lms.unixTimeStamp.domain.usecase.GetUnixTimeStampUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field holds one provider, and the fields are declared in the same order as the
 * TestViewModel constructor's parameters.
 */
public final class TestViewModel_Factory implements Factory<TestViewModel> {
  /**
   * This is the first of the two Application providers, and it feeds the first constructor
   * argument. It has the same type as applicationProvider, so its position alone tells them apart.
   */
  private final Provider<Application> applicationContextProvider;

  private final Provider<TestResponsesSyncWorkerFactory> testResponsesSyncWorkerFactoryProvider;

  private final Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider;

  private final Provider<GetTestUseCase> testUseCaseProvider;

  private final Provider<GetTestScheduleUseCase> testScheduleUseCaseProvider;

  private final Provider<OnlineAssessmentsUsecase> onlineAssessmentsUseCasesProvider;

  private final Provider<NumericalRangeUseCase> provideNumericalRangeUseCaseProvider;

  private final Provider<TestInstructionUseCase> instructionUseCaseProvider;

  /**
   * The field name says test schedule details, but the type is GetScheduleDetailsWebUseCase. Go by
   * the type when tracing where this value comes from.
   */
  private final Provider<GetScheduleDetailsWebUseCase> getTestScheduleDetailsWebUseCaseProvider;

  private final Provider<TestDetailsDao> testDetailsDaoProvider;

  private final Provider<ScheduleTestDao> scheduleTestDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TestQuestionsDataDao> testQuestionsDataDaoProvider;

  private final Provider<TestDownloadDao> testDownloadDaoProvider;

  private final Provider<TestInstructionsDao> testInstructionsDaoProvider;

  private final Provider<OnGoingTestAttemptedDao> onGoingTestAttemptedDaoProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This is the second Application provider, and it feeds the eighteenth constructor argument. If
   * it were exchanged with applicationContextProvider, the code would still compile but the two
   * values would reach the wrong parameters.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<GetUnixTimeStampUseCase> getUnixTimeStampUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TestsDetialRepository> testsDetialRepositoryProvider;

  /**
   * Twenty-two parameters in constructor order. Callers such as create must pass the providers in
   * exactly this sequence, because both Application providers would be accepted in either slot.
   */
  public TestViewModel_Factory(Provider<Application> applicationContextProvider,
      Provider<TestResponsesSyncWorkerFactory> testResponsesSyncWorkerFactoryProvider,
      Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider,
      Provider<GetTestUseCase> testUseCaseProvider,
      Provider<GetTestScheduleUseCase> testScheduleUseCaseProvider,
      Provider<OnlineAssessmentsUsecase> onlineAssessmentsUseCasesProvider,
      Provider<NumericalRangeUseCase> provideNumericalRangeUseCaseProvider,
      Provider<TestInstructionUseCase> instructionUseCaseProvider,
      Provider<GetScheduleDetailsWebUseCase> getTestScheduleDetailsWebUseCaseProvider,
      Provider<TestDetailsDao> testDetailsDaoProvider,
      Provider<ScheduleTestDao> scheduleTestDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TestQuestionsDataDao> testQuestionsDataDaoProvider,
      Provider<TestDownloadDao> testDownloadDaoProvider,
      Provider<TestInstructionsDao> testInstructionsDaoProvider,
      Provider<OnGoingTestAttemptedDao> onGoingTestAttemptedDaoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<GetUnixTimeStampUseCase> getUnixTimeStampUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TestsDetialRepository> testsDetialRepositoryProvider) {
    // The providers are stored without calling get, so building the factory resolves no
    // dependency.
    this.applicationContextProvider = applicationContextProvider;
    this.testResponsesSyncWorkerFactoryProvider = testResponsesSyncWorkerFactoryProvider;
    this.internetConnectivityMonitorProvider = internetConnectivityMonitorProvider;
    this.testUseCaseProvider = testUseCaseProvider;
    this.testScheduleUseCaseProvider = testScheduleUseCaseProvider;
    this.onlineAssessmentsUseCasesProvider = onlineAssessmentsUseCasesProvider;
    this.provideNumericalRangeUseCaseProvider = provideNumericalRangeUseCaseProvider;
    this.instructionUseCaseProvider = instructionUseCaseProvider;
    this.getTestScheduleDetailsWebUseCaseProvider = getTestScheduleDetailsWebUseCaseProvider;
    this.testDetailsDaoProvider = testDetailsDaoProvider;
    this.scheduleTestDaoProvider = scheduleTestDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.testQuestionsDataDaoProvider = testQuestionsDataDaoProvider;
    this.testDownloadDaoProvider = testDownloadDaoProvider;
    this.testInstructionsDaoProvider = testInstructionsDaoProvider;
    this.onGoingTestAttemptedDaoProvider = onGoingTestAttemptedDaoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationProvider = applicationProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.getUnixTimeStampUseCaseProvider = getUnixTimeStampUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.testsDetialRepositoryProvider = testsDetialRepositoryProvider;
  }

  @Override
  public TestViewModel get() {
    // Java evaluates these twenty-two get calls left to right, from applicationContextProvider
    // through testsDetialRepositoryProvider. Any provider side effects therefore happen in that
    // order, and one that throws leaves every later provider unasked and no ViewModel built.
    return newInstance(applicationContextProvider.get(), testResponsesSyncWorkerFactoryProvider.get(), internetConnectivityMonitorProvider.get(), testUseCaseProvider.get(), testScheduleUseCaseProvider.get(), onlineAssessmentsUseCasesProvider.get(), provideNumericalRangeUseCaseProvider.get(), instructionUseCaseProvider.get(), getTestScheduleDetailsWebUseCaseProvider.get(), testDetailsDaoProvider.get(), scheduleTestDaoProvider.get(), sharedPreferencesProvider.get(), testQuestionsDataDaoProvider.get(), testDownloadDaoProvider.get(), testInstructionsDaoProvider.get(), onGoingTestAttemptedDaoProvider.get(), savedStateHandleProvider.get(), applicationProvider.get(), appDatabaseProvider.get(), getUnixTimeStampUseCaseProvider.get(), sessionManagerProvider.get(), testsDetialRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same twenty-two providers in the same
   * order and returns a new factory on every call.
   */
  public static TestViewModel_Factory create(Provider<Application> applicationContextProvider,
      Provider<TestResponsesSyncWorkerFactory> testResponsesSyncWorkerFactoryProvider,
      Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider,
      Provider<GetTestUseCase> testUseCaseProvider,
      Provider<GetTestScheduleUseCase> testScheduleUseCaseProvider,
      Provider<OnlineAssessmentsUsecase> onlineAssessmentsUseCasesProvider,
      Provider<NumericalRangeUseCase> provideNumericalRangeUseCaseProvider,
      Provider<TestInstructionUseCase> instructionUseCaseProvider,
      Provider<GetScheduleDetailsWebUseCase> getTestScheduleDetailsWebUseCaseProvider,
      Provider<TestDetailsDao> testDetailsDaoProvider,
      Provider<ScheduleTestDao> scheduleTestDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TestQuestionsDataDao> testQuestionsDataDaoProvider,
      Provider<TestDownloadDao> testDownloadDaoProvider,
      Provider<TestInstructionsDao> testInstructionsDaoProvider,
      Provider<OnGoingTestAttemptedDao> onGoingTestAttemptedDaoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<GetUnixTimeStampUseCase> getUnixTimeStampUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TestsDetialRepository> testsDetialRepositoryProvider) {
    // The arguments are forwarded one to one. Adding a dependency means changing this list, the
    // constructor, the fields, get and newInstance together.
    return new TestViewModel_Factory(applicationContextProvider, testResponsesSyncWorkerFactoryProvider, internetConnectivityMonitorProvider, testUseCaseProvider, testScheduleUseCaseProvider, onlineAssessmentsUseCasesProvider, provideNumericalRangeUseCaseProvider, instructionUseCaseProvider, getTestScheduleDetailsWebUseCaseProvider, testDetailsDaoProvider, scheduleTestDaoProvider, sharedPreferencesProvider, testQuestionsDataDaoProvider, testDownloadDaoProvider, testInstructionsDaoProvider, onGoingTestAttemptedDaoProvider, savedStateHandleProvider, applicationProvider, appDatabaseProvider, getUnixTimeStampUseCaseProvider, sessionManagerProvider, testsDetialRepositoryProvider);
  }

  /**
   * Builds a new TestViewModel on each call from objects the caller already holds, with no
   * providers involved. The first and eighteenth arguments are both Application and go to
   * different constructor parameters.
   */
  public static TestViewModel newInstance(Application applicationContext,
      TestResponsesSyncWorkerFactory testResponsesSyncWorkerFactory,
      InternetConnectivityMonitor internetConnectivityMonitor, GetTestUseCase testUseCase,
      GetTestScheduleUseCase testScheduleUseCase,
      OnlineAssessmentsUsecase onlineAssessmentsUseCases,
      NumericalRangeUseCase provideNumericalRangeUseCase, TestInstructionUseCase instructionUseCase,
      GetScheduleDetailsWebUseCase getTestScheduleDetailsWebUseCase, TestDetailsDao testDetailsDao,
      ScheduleTestDao scheduleTestDao, SharedPreferences sharedPreferences,
      TestQuestionsDataDao testQuestionsDataDao, TestDownloadDao testDownloadDao,
      TestInstructionsDao testInstructionsDao, OnGoingTestAttemptedDao onGoingTestAttemptedDao,
      SavedStateHandle savedStateHandle, Application application, AppDatabase appDatabase,
      GetUnixTimeStampUseCase getUnixTimeStampUseCase, SessionManager sessionManager,
      TestsDetialRepository testsDetialRepository) {
    // A direct positional call, so the constructor's parameter order is the authority for every
    // list in this class.
    return new TestViewModel(applicationContext, testResponsesSyncWorkerFactory, internetConnectivityMonitor, testUseCase, testScheduleUseCase, onlineAssessmentsUseCases, provideNumericalRangeUseCase, instructionUseCase, getTestScheduleDetailsWebUseCase, testDetailsDao, scheduleTestDao, sharedPreferences, testQuestionsDataDao, testDownloadDao, testInstructionsDao, onGoingTestAttemptedDao, savedStateHandle, application, appDatabase, getUnixTimeStampUseCase, sessionManager, testsDetialRepository);
  }
}
