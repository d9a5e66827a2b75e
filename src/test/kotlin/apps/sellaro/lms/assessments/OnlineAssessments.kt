/*
 * Builds the online-test view model by hand for tests. Its repositories and use cases run over the
 * DAOs of the one AppDatabase passed in and the APIs the given Backend creates.
 * onlineAssessmentsUsecase wires the detail, save, finish and spent-time repositories into one
 * OnlineAssessmentsUsecase. onlineAssessmentsViewModel adds it to the numerical, video, timestamp
 * and DAO arguments. A SavedStateHandle carries the ids as strings. Each call makes new repository
 * objects, but since they share the caller's database, rows a test inserts are visible to the view
 * model.
 */
package apps.sellaro.lms.assessments

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.CMSApi
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.data.OnlineAssessmentDetailRepositoryImpl
import apps.sellaro.lms.assessments.data.OnlineQuestionFinishRepositoryImp
import apps.sellaro.lms.assessments.data.OnlineQuestionSaveRepositoryImp
import apps.sellaro.lms.assessments.domain.usecase.GetAssessmentsAnalysisUseCase
import apps.sellaro.lms.assessments.domain.usecase.GetFinTestUseCase
import apps.sellaro.lms.assessments.domain.usecase.GetRulesUseCase
import apps.sellaro.lms.assessments.domain.usecase.GetsaveQuestionUseCase
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.assignments.offline.data.repository.CmsRepositoryImpl
import apps.sellaro.lms.assignments.offline.domain.model.usecase.VideoSolutionsUsecase
import apps.sellaro.lms.assignments.online.domain.usecase.NumericalRangeUseCase
import apps.sellaro.lms.assignments.online.domain.usecase.OnlineAssessmentsUsecase
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.test.testanalysis.impl.TestSpentTimeRepositorylmpl
import apps.sellaro.lms.test.testanalysis.usecase.TestSpentTimeUseCase
import apps.sellaro.lms.unixTimeStamp.data.GetUnixTimeStampRepositoryImpl
import apps.sellaro.lms.unixTimeStamp.domain.usecase.GetUnixTimeStampUseCase

/** The online-test use cases as the app's DI module builds them. */
fun onlineAssessmentsUsecase(lms: LMSApi, prefs: SharedPreferences, db: AppDatabase): OnlineAssessmentsUsecase {
    // One detail repository, over the prefs, the API and all the answer-related DAOs, backs both
    // the rules use case and the analysis use case.
    val details = OnlineAssessmentDetailRepositoryImpl(prefs, lms, db.testQuestionDataDao, db.testSubjectsDao, db.testSectionsDao,
        db.solutionEntityDao, db.optionsEntityDao, db.correctAnswerDao, db.updateAnswerDao)
    // Saving and finishing each get their own repository over the same LMSApi; only finishing also
    // gets the prefs.
    return OnlineAssessmentsUsecase(GetRulesUseCase(details), GetAssessmentsAnalysisUseCase(details),
        GetsaveQuestionUseCase(OnlineQuestionSaveRepositoryImp(lms)), GetFinTestUseCase(OnlineQuestionFinishRepositoryImp(lms, prefs)),
        TestSpentTimeUseCase(TestSpentTimeRepositorylmpl(lms)))
}

/** The online-test view model of student test 31 (test 9), built as Hilt builds it. */
fun onlineAssessmentsViewModel(backend: Backend, prefs: SharedPreferences, db: AppDatabase, app: Application): OnlineAssessmentsViewmodel {
    // A single LMSApi is used by the use cases, the numerical range check and the timestamp
    // lookup.
    val lms = backend.api(LMSApi::class.java)
    // The SavedStateHandle holds string values, "31" and "9", as the navigation arguments of
    // student test 31 of test 9.
    return OnlineAssessmentsViewmodel(InternetConnectivityMonitor(app), db, onlineAssessmentsUsecase(lms, prefs, db),
        NumericalRangeUseCase(lms), VideoSolutionsUsecase(CmsRepositoryImpl(backend.api(CMSApi::class.java))),
        GetUnixTimeStampUseCase(GetUnixTimeStampRepositoryImpl(lms)), prefs, db.testSectionsDao, db.testSubjectsDao,
        db.testQuestionDataDao, db.optionsEntityDao, db.solutionEntityDao, db.correctAnswerDao, db.updateAnswerDao, db.scheduleTestDao,
        db.testDownloadDao, db.scheduleTestDao, db.onGoingTestAttemptedDao,
        SavedStateHandle(mapOf("studentTestId" to "31", "testId" to "9", "testName" to "Unit test 1")), app)
}
