/*
 * Builds TestFeedbackViewModel instances for Dagger from eleven providers, one for each
 * constructor argument. The constructor and the static create only store the providers and resolve
 * nothing. Each call to get asks every provider for a value at that moment and passes the results,
 * in a fixed order, to newInstance, which calls the view model constructor. The only state kept
 * between calls is the stored providers, so whether two view models share a DAO or preferences
 * object depends on how each provider is scoped.
 */
package apps.sellaro.lms.test.test_feedback.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.assessments.domain.dao.OnGoingTestAttemptedDao;
import apps.sellaro.lms.assessments.domain.dao.ScheduleTestDao;
import apps.sellaro.lms.assessments.domain.dao.TestDetailsDao;
import apps.sellaro.lms.assessments.domain.dao.TestDownloadDao;
import apps.sellaro.lms.assessments.domain.dao.TestQuestionsDataDao;
import apps.sellaro.lms.assessments.domain.dao.TestSubjectsDao;
import apps.sellaro.lms.assignments.online.domain.usecase.OnlineAssessmentsUsecase;
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor;
import apps.sellaro.lms.test.test_feedback.usecase.TestFeedbackUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestFeedbackViewModel_Factory implements Factory<TestFeedbackViewModel> {
  /**
   * Each field holds the provider for one constructor argument and is read only in get, so
   * building the factory never touches the connectivity monitor, preferences or database access
   * objects.
   */
  private final Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider;

  /**
   * The saved-state handle is requested on each get rather than kept, so every new view model gets
   * whatever handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TestDownloadDao> testDownloadDaoProvider;

  private final Provider<TestFeedbackUseCase> testFeedbackUsecaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * This field name differs from its ScheduleTestDao type, and the value is passed in the sixth
   * argument position of newInstance.
   */
  private final Provider<ScheduleTestDao> testScheduleTestDaoProvider;

  private final Provider<TestQuestionsDataDao> testQuestionsDataDaoProvider;

  private final Provider<TestDetailsDao> testDetailsDaoProvider;

  private final Provider<OnGoingTestAttemptedDao> onGoingTestAttemptedDaoProvider;

  private final Provider<TestSubjectsDao> testSubjectsDaoProvider;

  /**
   * The plural field name maps to a single OnlineAssessmentsUsecase value, the last argument of
   * newInstance.
   */
  private final Provider<OnlineAssessmentsUsecase> onlineAssessmentsUseCasesProvider;

  /**
   * Stores the providers without null checks, so a null provider fails only later, with a
   * NullPointerException on the first get.
   */
  public TestFeedbackViewModel_Factory(
      Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TestDownloadDao> testDownloadDaoProvider,
      Provider<TestFeedbackUseCase> testFeedbackUsecaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ScheduleTestDao> testScheduleTestDaoProvider,
      Provider<TestQuestionsDataDao> testQuestionsDataDaoProvider,
      Provider<TestDetailsDao> testDetailsDaoProvider,
      Provider<OnGoingTestAttemptedDao> onGoingTestAttemptedDaoProvider,
      Provider<TestSubjectsDao> testSubjectsDaoProvider,
      Provider<OnlineAssessmentsUsecase> onlineAssessmentsUseCasesProvider) {
    this.internetConnectivityMonitorProvider = internetConnectivityMonitorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.testDownloadDaoProvider = testDownloadDaoProvider;
    this.testFeedbackUsecaseProvider = testFeedbackUsecaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.testScheduleTestDaoProvider = testScheduleTestDaoProvider;
    this.testQuestionsDataDaoProvider = testQuestionsDataDaoProvider;
    this.testDetailsDaoProvider = testDetailsDaoProvider;
    this.onGoingTestAttemptedDaoProvider = onGoingTestAttemptedDaoProvider;
    this.testSubjectsDaoProvider = testSubjectsDaoProvider;
    this.onlineAssessmentsUseCasesProvider = onlineAssessmentsUseCasesProvider;
  }

  @Override
  public TestFeedbackViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in field order. If, for
    // example, the fourth provider (the feedback use case) throws, the first three have already
    // been resolved and no view model is returned.
    return newInstance(internetConnectivityMonitorProvider.get(), savedStateHandleProvider.get(), testDownloadDaoProvider.get(), testFeedbackUsecaseProvider.get(), sharedPreferencesProvider.get(), testScheduleTestDaoProvider.get(), testQuestionsDataDaoProvider.get(), testDetailsDaoProvider.get(), onGoingTestAttemptedDaoProvider.get(), testSubjectsDaoProvider.get(), onlineAssessmentsUseCasesProvider.get());
  }

  /**
   * Static path that matches the constructor and returns a new factory on every call. Two calls
   * with the same providers give distinct factories that behave the same.
   */
  public static TestFeedbackViewModel_Factory create(
      Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TestDownloadDao> testDownloadDaoProvider,
      Provider<TestFeedbackUseCase> testFeedbackUsecaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ScheduleTestDao> testScheduleTestDaoProvider,
      Provider<TestQuestionsDataDao> testQuestionsDataDaoProvider,
      Provider<TestDetailsDao> testDetailsDaoProvider,
      Provider<OnGoingTestAttemptedDao> onGoingTestAttemptedDaoProvider,
      Provider<TestSubjectsDao> testSubjectsDaoProvider,
      Provider<OnlineAssessmentsUsecase> onlineAssessmentsUseCasesProvider) {
    return new TestFeedbackViewModel_Factory(internetConnectivityMonitorProvider, savedStateHandleProvider, testDownloadDaoProvider, testFeedbackUsecaseProvider, sharedPreferencesProvider, testScheduleTestDaoProvider, testQuestionsDataDaoProvider, testDetailsDaoProvider, onGoingTestAttemptedDaoProvider, testSubjectsDaoProvider, onlineAssessmentsUseCasesProvider);
  }

  /**
   * Builds the view model directly from ready dependencies without going through any provider. All
   * eleven parameter types differ, so an order that doesn't match the view model constructor fails
   * to compile rather than silently swapping values.
   */
  public static TestFeedbackViewModel newInstance(
      InternetConnectivityMonitor internetConnectivityMonitor, SavedStateHandle savedStateHandle,
      TestDownloadDao testDownloadDao, TestFeedbackUseCase testFeedbackUsecase,
      SharedPreferences sharedPreferences, ScheduleTestDao testScheduleTestDao,
      TestQuestionsDataDao testQuestionsDataDao, TestDetailsDao testDetailsDao,
      OnGoingTestAttemptedDao onGoingTestAttemptedDao, TestSubjectsDao testSubjectsDao,
      OnlineAssessmentsUsecase onlineAssessmentsUseCases) {
    return new TestFeedbackViewModel(internetConnectivityMonitor, savedStateHandle, testDownloadDao, testFeedbackUsecase, sharedPreferences, testScheduleTestDao, testQuestionsDataDao, testDetailsDao, onGoingTestAttemptedDao, testSubjectsDao, onlineAssessmentsUseCases);
  }
}
