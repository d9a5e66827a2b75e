/*
 * Builds OnlineAssessmentsViewmodel objects for Dagger from twenty Provider fields, one for each
 * constructor argument. create() wraps a set of providers in a factory, get() pulls one value from
 * each provider and hands them to newInstance(), and newInstance() calls the view model
 * constructor directly. The factory keeps no state of its own beyond the providers, so whether two
 * view models share a DAO or database depends on how each provider was bound. The argument order
 * must stay the same across the constructor, create(), get(), newInstance() and the view model
 * constructor, because several arguments share a type and a swap between them would still compile.
 */
package apps.sellaro.lms.assessments.model;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.assessments.domain.dao.CorrectAnswerDao;
import apps.sellaro.lms.assessments.domain.dao.OnGoingTestAttemptedDao;
import apps.sellaro.lms.assessments.domain.dao.OptionsEntityDao;
import apps.sellaro.lms.assessments.domain.dao.ScheduleTestDao;
import apps.sellaro.lms.assessments.domain.dao.SolutionEntityDao;
import apps.sellaro.lms.assessments.domain.dao.TestDownloadDao;
import apps.sellaro.lms.assessments.domain.dao.TestQuestionsDataDao;
import apps.sellaro.lms.assessments.domain.dao.TestSectionsDao;
import apps.sellaro.lms.assessments.domain.dao.TestSubjectsDao;
import apps.sellaro.lms.assessments.domain.dao.UpdateAnswerDao;
import apps.sellaro.lms.assignments.offline.domain.model.usecase.VideoSolutionsUsecase;
import apps.sellaro.lms.assignments.online.domain.usecase.NumericalRangeUseCase;
import apps.sellaro.lms.assignments.online.domain.usecase.OnlineAssessmentsUsecase;
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor;
import apps.sellaro.lms.db.AppDatabase;
import apps.sellaro.lms.unixTimeStamp.domain.usecase.GetUnixTimeStampUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineAssessmentsViewmodel_Factory implements Factory<OnlineAssessmentsViewmodel> {
  /**
   * Each field is read only in get(); none is reassigned after construction, so one factory always
   * draws from the same providers.
   */
  private final Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider;

  /**
   * The whole database is passed alongside the individual DAO providers below, so the view model
   * receives both the database and separate DAO handles.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<OnlineAssessmentsUsecase> onlineAssessmentsUseCasesProvider;

  /**
   * The name is kept as it stands; this provider feeds the NumericalRangeUseCase constructor slot.
   */
  private final Provider<NumericalRangeUseCase> provideNumericalRangeUseCaseProvider;

  private final Provider<VideoSolutionsUsecase> videoSolutionsUsecaseProvider;

  private final Provider<GetUnixTimeStampUseCase> getUnixTimeStampUseCaseProvider;

  /**
   * Whatever SharedPreferences object this provider returns is passed through unchanged; this
   * factory selects no file or mode.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TestSectionsDao> testSectionsDaoProvider;

  private final Provider<TestSubjectsDao> testSubjectsDaoProvider;

  private final Provider<TestQuestionsDataDao> testQuestionsDataDaoProvider;

  private final Provider<OptionsEntityDao> testOptionsEntityDaoProvider;

  private final Provider<SolutionEntityDao> solutionEntityDaoProvider;

  private final Provider<CorrectAnswerDao> correctAnswerEntityDaoProvider;

  private final Provider<UpdateAnswerDao> updateAnswerDaoProvider;

  /**
   * One of two ScheduleTestDao providers; it fills the earlier ScheduleTestDao slot, between
   * UpdateAnswerDao and TestDownloadDao.
   */
  private final Provider<ScheduleTestDao> scheduleTestDaoProvider;

  private final Provider<TestDownloadDao> testDownloadDaoProvider;

  /**
   * Second ScheduleTestDao provider, with the same type as scheduleTestDaoProvider; it fills the
   * later slot after TestDownloadDao, so swapping the two would compile but change which DAO each
   * slot receives.
   */
  private final Provider<ScheduleTestDao> testScheduleTestDaoProvider;

  private final Provider<OnGoingTestAttemptedDao> onGoingTestAttemptedDaoProvider;

  /**
   * The SavedStateHandle is requested like any other dependency, so it must be bound where this
   * factory is used.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> ctxProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public OnlineAssessmentsViewmodel_Factory(
      Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<OnlineAssessmentsUsecase> onlineAssessmentsUseCasesProvider,
      Provider<NumericalRangeUseCase> provideNumericalRangeUseCaseProvider,
      Provider<VideoSolutionsUsecase> videoSolutionsUsecaseProvider,
      Provider<GetUnixTimeStampUseCase> getUnixTimeStampUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TestSectionsDao> testSectionsDaoProvider,
      Provider<TestSubjectsDao> testSubjectsDaoProvider,
      Provider<TestQuestionsDataDao> testQuestionsDataDaoProvider,
      Provider<OptionsEntityDao> testOptionsEntityDaoProvider,
      Provider<SolutionEntityDao> solutionEntityDaoProvider,
      Provider<CorrectAnswerDao> correctAnswerEntityDaoProvider,
      Provider<UpdateAnswerDao> updateAnswerDaoProvider,
      Provider<ScheduleTestDao> scheduleTestDaoProvider,
      Provider<TestDownloadDao> testDownloadDaoProvider,
      Provider<ScheduleTestDao> testScheduleTestDaoProvider,
      Provider<OnGoingTestAttemptedDao> onGoingTestAttemptedDaoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> ctxProvider) {
    this.internetConnectivityMonitorProvider = internetConnectivityMonitorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.onlineAssessmentsUseCasesProvider = onlineAssessmentsUseCasesProvider;
    this.provideNumericalRangeUseCaseProvider = provideNumericalRangeUseCaseProvider;
    this.videoSolutionsUsecaseProvider = videoSolutionsUsecaseProvider;
    this.getUnixTimeStampUseCaseProvider = getUnixTimeStampUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.testSectionsDaoProvider = testSectionsDaoProvider;
    this.testSubjectsDaoProvider = testSubjectsDaoProvider;
    this.testQuestionsDataDaoProvider = testQuestionsDataDaoProvider;
    this.testOptionsEntityDaoProvider = testOptionsEntityDaoProvider;
    this.solutionEntityDaoProvider = solutionEntityDaoProvider;
    this.correctAnswerEntityDaoProvider = correctAnswerEntityDaoProvider;
    this.updateAnswerDaoProvider = updateAnswerDaoProvider;
    this.scheduleTestDaoProvider = scheduleTestDaoProvider;
    this.testDownloadDaoProvider = testDownloadDaoProvider;
    this.testScheduleTestDaoProvider = testScheduleTestDaoProvider;
    this.onGoingTestAttemptedDaoProvider = onGoingTestAttemptedDaoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public OnlineAssessmentsViewmodel get() {
    // Each call invokes every provider once, from left to right in field order, and returns a new
    // view model; if any provider throws, no view model is built and the exception propagates.
    return newInstance(internetConnectivityMonitorProvider.get(), appDatabaseProvider.get(), onlineAssessmentsUseCasesProvider.get(), provideNumericalRangeUseCaseProvider.get(), videoSolutionsUsecaseProvider.get(), getUnixTimeStampUseCaseProvider.get(), sharedPreferencesProvider.get(), testSectionsDaoProvider.get(), testSubjectsDaoProvider.get(), testQuestionsDataDaoProvider.get(), testOptionsEntityDaoProvider.get(), solutionEntityDaoProvider.get(), correctAnswerEntityDaoProvider.get(), updateAnswerDaoProvider.get(), scheduleTestDaoProvider.get(), testDownloadDaoProvider.get(), testScheduleTestDaoProvider.get(), onGoingTestAttemptedDaoProvider.get(), savedStateHandleProvider.get(), ctxProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a new factory around the given providers; it
   * does not cache or reuse factories.
   */
  public static OnlineAssessmentsViewmodel_Factory create(
      Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<OnlineAssessmentsUsecase> onlineAssessmentsUseCasesProvider,
      Provider<NumericalRangeUseCase> provideNumericalRangeUseCaseProvider,
      Provider<VideoSolutionsUsecase> videoSolutionsUsecaseProvider,
      Provider<GetUnixTimeStampUseCase> getUnixTimeStampUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TestSectionsDao> testSectionsDaoProvider,
      Provider<TestSubjectsDao> testSubjectsDaoProvider,
      Provider<TestQuestionsDataDao> testQuestionsDataDaoProvider,
      Provider<OptionsEntityDao> testOptionsEntityDaoProvider,
      Provider<SolutionEntityDao> solutionEntityDaoProvider,
      Provider<CorrectAnswerDao> correctAnswerEntityDaoProvider,
      Provider<UpdateAnswerDao> updateAnswerDaoProvider,
      Provider<ScheduleTestDao> scheduleTestDaoProvider,
      Provider<TestDownloadDao> testDownloadDaoProvider,
      Provider<ScheduleTestDao> testScheduleTestDaoProvider,
      Provider<OnGoingTestAttemptedDao> onGoingTestAttemptedDaoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> ctxProvider) {
    return new OnlineAssessmentsViewmodel_Factory(internetConnectivityMonitorProvider, appDatabaseProvider, onlineAssessmentsUseCasesProvider, provideNumericalRangeUseCaseProvider, videoSolutionsUsecaseProvider, getUnixTimeStampUseCaseProvider, sharedPreferencesProvider, testSectionsDaoProvider, testSubjectsDaoProvider, testQuestionsDataDaoProvider, testOptionsEntityDaoProvider, solutionEntityDaoProvider, correctAnswerEntityDaoProvider, updateAnswerDaoProvider, scheduleTestDaoProvider, testDownloadDaoProvider, testScheduleTestDaoProvider, onGoingTestAttemptedDaoProvider, savedStateHandleProvider, ctxProvider);
  }

  /**
   * Takes already-resolved objects rather than providers, so a caller that holds the dependencies
   * can build the view model without any Provider wrapping.
   */
  public static OnlineAssessmentsViewmodel newInstance(
      InternetConnectivityMonitor internetConnectivityMonitor, AppDatabase appDatabase,
      OnlineAssessmentsUsecase onlineAssessmentsUseCases,
      NumericalRangeUseCase provideNumericalRangeUseCase,
      VideoSolutionsUsecase videoSolutionsUsecase,
      GetUnixTimeStampUseCase getUnixTimeStampUseCase, SharedPreferences sharedPreferences,
      TestSectionsDao testSectionsDao, TestSubjectsDao testSubjectsDao,
      TestQuestionsDataDao testQuestionsDataDao, OptionsEntityDao testOptionsEntityDao,
      SolutionEntityDao solutionEntityDao, CorrectAnswerDao correctAnswerEntityDao,
      UpdateAnswerDao updateAnswerDao, ScheduleTestDao scheduleTestDao,
      TestDownloadDao testDownloadDao, ScheduleTestDao testScheduleTestDao,
      OnGoingTestAttemptedDao onGoingTestAttemptedDao, SavedStateHandle savedStateHandle,
      Context ctx) {
    // Arguments are passed in exactly the order received, with no null checks here; any validation
    // is left to the view model constructor.
    return new OnlineAssessmentsViewmodel(internetConnectivityMonitor, appDatabase, onlineAssessmentsUseCases, provideNumericalRangeUseCase, videoSolutionsUsecase, getUnixTimeStampUseCase, sharedPreferences, testSectionsDao, testSubjectsDao, testQuestionsDataDao, testOptionsEntityDao, solutionEntityDao, correctAnswerEntityDao, updateAnswerDao, scheduleTestDao, testDownloadDao, testScheduleTestDao, onGoingTestAttemptedDao, savedStateHandle, ctx);
  }
}
