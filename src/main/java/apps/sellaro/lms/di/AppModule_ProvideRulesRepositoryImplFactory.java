/*
 * Builds an OnlineAssessmentDetailRepository from shared preferences, the LMSApi and seven DAOs by
 * passing them all to AppModule.provideRulesRepositoryImpl. The constructor and create only store
 * the module and the providers, and nothing is resolved until get is called. get resolves every
 * provider and then delegates to the static provideRulesRepositoryImpl. Callers that already hold
 * the dependencies can call that static method directly, and it rejects a null result from the
 * module.
 */
package apps.sellaro.lms.di;

import android.content.SharedPreferences;

import apps.sellaro.lms.apis.LMSApi;
import apps.sellaro.lms.assessments.data.OnlineAssessmentDetailRepository;
import apps.sellaro.lms.assessments.domain.dao.CorrectAnswerDao;
import apps.sellaro.lms.assessments.domain.dao.OptionsEntityDao;
import apps.sellaro.lms.assessments.domain.dao.SolutionEntityDao;
import apps.sellaro.lms.assessments.domain.dao.TestQuestionsDataDao;
import apps.sellaro.lms.assessments.domain.dao.TestSectionsDao;
import apps.sellaro.lms.assessments.domain.dao.TestSubjectsDao;
import apps.sellaro.lms.assessments.domain.dao.UpdateAnswerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no repository between calls, so every get resolves all nine providers again and asks the
 * module for a fresh result; reuse of one instance can only come from whatever wraps this factory.
 */
public final class AppModule_ProvideRulesRepositoryImplFactory implements Factory<OnlineAssessmentDetailRepository> {
  /**
   * Module whose provideRulesRepositoryImpl does the real construction; this class only forwards
   * arguments to it.
   */
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LMSApi> lmsApiProvider;

  /**
   * The seven DAO providers all have distinct types, so passing them in the wrong order to the
   * constructor or to the module call is caught at compile time rather than at run time.
   */
  private final Provider<TestQuestionsDataDao> testQuestionsDaoProvider;

  private final Provider<TestSectionsDao> testSectionsDaoProvider;

  private final Provider<TestSubjectsDao> testSubjectsDaoProvider;

  private final Provider<SolutionEntityDao> solutionDaoProvider;

  private final Provider<OptionsEntityDao> optionDaoProvider;

  private final Provider<CorrectAnswerDao> correctAnswerDaoProvider;

  private final Provider<UpdateAnswerDao> updateAnswerDaoProvider;

  /**
   * Only stores references and resolves no provider, so creating the factory opens no database and
   * makes no network setup.
   */
  public AppModule_ProvideRulesRepositoryImplFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<LMSApi> lmsApiProvider,
      Provider<TestQuestionsDataDao> testQuestionsDaoProvider,
      Provider<TestSectionsDao> testSectionsDaoProvider,
      Provider<TestSubjectsDao> testSubjectsDaoProvider,
      Provider<SolutionEntityDao> solutionDaoProvider,
      Provider<OptionsEntityDao> optionDaoProvider,
      Provider<CorrectAnswerDao> correctAnswerDaoProvider,
      Provider<UpdateAnswerDao> updateAnswerDaoProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.lmsApiProvider = lmsApiProvider;
    this.testQuestionsDaoProvider = testQuestionsDaoProvider;
    this.testSectionsDaoProvider = testSectionsDaoProvider;
    this.testSubjectsDaoProvider = testSubjectsDaoProvider;
    this.solutionDaoProvider = solutionDaoProvider;
    this.optionDaoProvider = optionDaoProvider;
    this.correctAnswerDaoProvider = correctAnswerDaoProvider;
    this.updateAnswerDaoProvider = updateAnswerDaoProvider;
  }

  @Override
  public OnlineAssessmentDetailRepository get() {
    // Java evaluates arguments left to right, so the providers resolve in order: preferences, API,
    // then the DAOs from test questions through update answers. If one throws, the later providers
    // are never called and no repository is built.
    return provideRulesRepositoryImpl(module, sharedPreferencesProvider.get(), lmsApiProvider.get(), testQuestionsDaoProvider.get(), testSectionsDaoProvider.get(), testSubjectsDaoProvider.get(), solutionDaoProvider.get(), optionDaoProvider.get(), correctAnswerDaoProvider.get(), updateAnswerDaoProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same parameters in the same order and adding
   * no checks.
   */
  public static AppModule_ProvideRulesRepositoryImplFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<LMSApi> lmsApiProvider,
      Provider<TestQuestionsDataDao> testQuestionsDaoProvider,
      Provider<TestSectionsDao> testSectionsDaoProvider,
      Provider<TestSubjectsDao> testSubjectsDaoProvider,
      Provider<SolutionEntityDao> solutionDaoProvider,
      Provider<OptionsEntityDao> optionDaoProvider,
      Provider<CorrectAnswerDao> correctAnswerDaoProvider,
      Provider<UpdateAnswerDao> updateAnswerDaoProvider) {
    return new AppModule_ProvideRulesRepositoryImplFactory(module, sharedPreferencesProvider, lmsApiProvider, testQuestionsDaoProvider, testSectionsDaoProvider, testSubjectsDaoProvider, solutionDaoProvider, optionDaoProvider, correctAnswerDaoProvider, updateAnswerDaoProvider);
  }

  /**
   * A null return from the module makes checkNotNullFromProvides throw a NullPointerException, so
   * null never reaches an injection site; a non-null repository is returned unchanged.
   */
  public static OnlineAssessmentDetailRepository provideRulesRepositoryImpl(AppModule instance,
      SharedPreferences sharedPref, LMSApi lmsApi, TestQuestionsDataDao testQuestionsDao,
      TestSectionsDao testSectionsDao, TestSubjectsDao testSubjectsDao,
      SolutionEntityDao solutionDao, OptionsEntityDao optionDao,
      CorrectAnswerDao correctAnswerDao, UpdateAnswerDao updateAnswerDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideRulesRepositoryImpl(sharedPref, lmsApi, testQuestionsDao, testSectionsDao, testSubjectsDao, solutionDao, optionDao, correctAnswerDao, updateAnswerDao));
  }
}
