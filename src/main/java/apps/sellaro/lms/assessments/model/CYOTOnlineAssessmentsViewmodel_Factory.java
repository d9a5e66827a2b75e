/*
 * Builds CYOTOnlineAssessmentsViewmodel for Dagger from eleven injected providers. The constructor
 * only stores one Provider per view model argument. Each get() asks every provider for its value
 * and passes them positionally to newInstance, which calls the view model constructor. create() is
 * the static way to wire the providers, and newInstance builds the view model from values already
 * in hand. The argument order is identical in the constructor, create, get and newInstance, and it
 * must stay aligned with the view model's own constructor.
 */
package apps.sellaro.lms.assessments.model;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.assessments.domain.dao.CorrectAnswerDao;
import apps.sellaro.lms.assessments.domain.dao.OptionsEntityDao;
import apps.sellaro.lms.assessments.domain.dao.SolutionEntityDao;
import apps.sellaro.lms.assessments.domain.dao.TestQuestionsDataDao;
import apps.sellaro.lms.assessments.domain.dao.TestSectionsDao;
import apps.sellaro.lms.assessments.domain.dao.TestSubjectsDao;
import apps.sellaro.lms.assignments.offline.domain.model.usecase.VideoSolutionsUsecase;
import apps.sellaro.lms.assignments.online.domain.usecase.CYOTOnlineAssessmentsUsecase;
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CYOTOnlineAssessmentsViewmodel_Factory implements Factory<CYOTOnlineAssessmentsViewmodel> {
  // Each provider field holds the source of one constructor argument; none is resolved until get()
  // is called.
  private final Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider;

  private final Provider<CYOTOnlineAssessmentsUsecase> onlineAssessmentsUseCasesProvider;

  private final Provider<VideoSolutionsUsecase> videoSolutionsUsecaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TestSectionsDao> testSectionsDaoProvider;

  private final Provider<TestSubjectsDao> testSubjectsDaoProvider;

  private final Provider<TestQuestionsDataDao> testQuestionsDataDaoProvider;

  private final Provider<OptionsEntityDao> testOptionsEntityDaoProvider;

  private final Provider<SolutionEntityDao> solutionEntityDaoProvider;

  private final Provider<CorrectAnswerDao> correctAnswerEntityDaoProvider;

  // Source of the SavedStateHandle, passed as the last argument to the view model.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Only stores the providers; no dependency is fetched or built while the factory is being made.
  public CYOTOnlineAssessmentsViewmodel_Factory(
      Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider,
      Provider<CYOTOnlineAssessmentsUsecase> onlineAssessmentsUseCasesProvider,
      Provider<VideoSolutionsUsecase> videoSolutionsUsecaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TestSectionsDao> testSectionsDaoProvider,
      Provider<TestSubjectsDao> testSubjectsDaoProvider,
      Provider<TestQuestionsDataDao> testQuestionsDataDaoProvider,
      Provider<OptionsEntityDao> testOptionsEntityDaoProvider,
      Provider<SolutionEntityDao> solutionEntityDaoProvider,
      Provider<CorrectAnswerDao> correctAnswerEntityDaoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.internetConnectivityMonitorProvider = internetConnectivityMonitorProvider;
    this.onlineAssessmentsUseCasesProvider = onlineAssessmentsUseCasesProvider;
    this.videoSolutionsUsecaseProvider = videoSolutionsUsecaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.testSectionsDaoProvider = testSectionsDaoProvider;
    this.testSubjectsDaoProvider = testSubjectsDaoProvider;
    this.testQuestionsDataDaoProvider = testQuestionsDataDaoProvider;
    this.testOptionsEntityDaoProvider = testOptionsEntityDaoProvider;
    this.solutionEntityDaoProvider = solutionEntityDaoProvider;
    this.correctAnswerEntityDaoProvider = correctAnswerEntityDaoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Each call builds a new view model and calls get() on all eleven providers in declaration
  // order; whether a provider hands back a shared or a fresh object depends on how its type is
  // bound.
  @Override
  public CYOTOnlineAssessmentsViewmodel get() {
    return newInstance(internetConnectivityMonitorProvider.get(), onlineAssessmentsUseCasesProvider.get(), videoSolutionsUsecaseProvider.get(), sharedPreferencesProvider.get(), testSectionsDaoProvider.get(), testSubjectsDaoProvider.get(), testQuestionsDataDaoProvider.get(), testOptionsEntityDaoProvider.get(), solutionEntityDaoProvider.get(), correctAnswerEntityDaoProvider.get(), savedStateHandleProvider.get());
  }

  // Static wrapper around the constructor, taking the same eleven providers in the same order.
  public static CYOTOnlineAssessmentsViewmodel_Factory create(
      Provider<InternetConnectivityMonitor> internetConnectivityMonitorProvider,
      Provider<CYOTOnlineAssessmentsUsecase> onlineAssessmentsUseCasesProvider,
      Provider<VideoSolutionsUsecase> videoSolutionsUsecaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TestSectionsDao> testSectionsDaoProvider,
      Provider<TestSubjectsDao> testSubjectsDaoProvider,
      Provider<TestQuestionsDataDao> testQuestionsDataDaoProvider,
      Provider<OptionsEntityDao> testOptionsEntityDaoProvider,
      Provider<SolutionEntityDao> solutionEntityDaoProvider,
      Provider<CorrectAnswerDao> correctAnswerEntityDaoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CYOTOnlineAssessmentsViewmodel_Factory(internetConnectivityMonitorProvider, onlineAssessmentsUseCasesProvider, videoSolutionsUsecaseProvider, sharedPreferencesProvider, testSectionsDaoProvider, testSubjectsDaoProvider, testQuestionsDataDaoProvider, testOptionsEntityDaoProvider, solutionEntityDaoProvider, correctAnswerEntityDaoProvider, savedStateHandleProvider);
  }

  // Builds the view model directly from ready values, bypassing the providers.
  public static CYOTOnlineAssessmentsViewmodel newInstance(
      InternetConnectivityMonitor internetConnectivityMonitor,
      CYOTOnlineAssessmentsUsecase onlineAssessmentsUseCases,
      VideoSolutionsUsecase videoSolutionsUsecase, SharedPreferences sharedPreferences,
      TestSectionsDao testSectionsDao, TestSubjectsDao testSubjectsDao,
      TestQuestionsDataDao testQuestionsDataDao, OptionsEntityDao testOptionsEntityDao,
      SolutionEntityDao solutionEntityDao, CorrectAnswerDao correctAnswerEntityDao,
      SavedStateHandle savedStateHandle) {
    // All eleven parameter types are distinct, so passing arguments in the wrong order fails to
    // compile instead of miswiring the view model.
    return new CYOTOnlineAssessmentsViewmodel(internetConnectivityMonitor, onlineAssessmentsUseCases, videoSolutionsUsecase, sharedPreferences, testSectionsDao, testSubjectsDao, testQuestionsDataDao, testOptionsEntityDao, solutionEntityDao, correctAnswerEntityDao, savedStateHandle);
  }
}
