/*
 * Builds a TestFeedbackViewModel over an in-memory Room database and a local HTTP backend, then
 * checks three paths. The first fetches a score online by student test id. The second scores an
 * offline attempt from stored question rows without any request. The third runs a manual answer
 * sync that the server rejects. JUnit builds a new instance for each test, so each test gets its
 * own database from the fields, and rows inserted in one are never seen by another. The view model
 * updates its state asynchronously, so the tests poll scoreUIState with idleUntil before
 * asserting.
 */
package apps.sellaro.lms.test

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataId
import apps.sellaro.lms.assessments.domain.entity.TestDownloadEntity
import apps.sellaro.lms.assessments.onlineAssessmentsUsecase
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.offlineTestAttempt.repository.SaveOfflineTestAnswerRepositoryImpl
import apps.sellaro.lms.offlineTestAttempt.usecase.PostSaveOfflineTestAnswerUseCase
import apps.sellaro.lms.test.test_feedback.repository.TestFeedbackRepositoryImpl
import apps.sellaro.lms.test.test_feedback.repository.TestGetScoreRepositoryImpl
import apps.sellaro.lms.test.test_feedback.usecase.GetKeyAvailabilityUseCases
import apps.sellaro.lms.test.test_feedback.usecase.GetTestScoreUseCase
import apps.sellaro.lms.test.test_feedback.usecase.PutTestFeedbackUseCase
import apps.sellaro.lms.test.test_feedback.usecase.TestFeedbackUseCase
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackEvent
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 18: the score of a finished test is shown; an attempt not yet synced is scored on the device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TestFeedbackTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * This one preferences object goes both to the view model and to onlineAssessmentsUsecase, so
     * both work on the same store.
     */
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
    /**
     * allowMainThreadQueries lets the tests insert and read rows directly on the test thread; Room
     * rejects queries on the main thread without it.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    /**
     * Every collaborator is built on the one backend, so any request the view model makes reaches
     * that backend's server and can be checked through path() or requestCount. The saved state
     * carries student test id 31, the same id the tests insert their rows under.
     */
    private fun viewModel(backend: Backend): TestFeedbackViewModel {
        val lms = backend.api(LMSApi::class.java)
        val scores = TestGetScoreRepositoryImpl(lms)
        return TestFeedbackViewModel(InternetConnectivityMonitor(app), SavedStateHandle(mapOf("studentTestId" to "31")), db.testDownloadDao,
            TestFeedbackUseCase(PutTestFeedbackUseCase(TestFeedbackRepositoryImpl(lms)), GetTestScoreUseCase(scores),
                PostSaveOfflineTestAnswerUseCase(SaveOfflineTestAnswerRepositoryImpl(lms)), GetKeyAvailabilityUseCases(scores)),
            prefs, db.scheduleTestDao, db.testQuestionDataDao, db.testDetailsDao, db.onGoingTestAttemptedDao, db.testSubjectsDao,
            onlineAssessmentsUsecase(lms, prefs, db))
    }

    @Test
    fun scoreOfTheTestReachesTheScreen() {
        // The reply's score 42 and totalMarks 60 are the pair the last assertion expects to find
        // in the UI state.
        val backend = Backend(json("""{"score":42,"totalMarks":60,"questionWiseAnyalsis":true,"detailReport":true,"testExperience":false}"""))
        val viewModel = viewModel(backend)
        viewModel.onEvent(TestFeedbackEvent.GetTestScore("31"))
        idleUntil { viewModel.scoreUIState.value.result != null }
        // The student test id travels as a query parameter, and the assertion pins the whole path
        // including its "?&" form.
        assertEquals("/v1/test/getStudentTestScore?&studentTestId=31", backend.path())
        assertEquals(42 to 60, viewModel.scoreUIState.value.result!!.let { it.score to it.totalMarks })
    }

    @Test
    fun unsyncedOfflineAttemptIsScoredFromTheStoredAnswers() {
        // Marks student test 31 as an OFFLINE attempt whose responses are not yet synced with the
        // server, and this is the case that makes checkIsOfflineOrOnlineExamAttempt score on the
        // device.
        db.testDownloadDao.insertAll(listOf(TestDownloadEntity(31, true, userTestAttemptConcern = "OFFLINE", isTestResponsesSyncedWithServer = false, testId = 9)))
        // Two question rows under student test 31 carry marks 4.0 and -1.0. The expected score is
        // their sum: 4 + (-1) = 3.
        db.testQuestionDataDao.insertAll(listOf(
            QuestionDataEntity(QuestionDataId(1, 9, 1, 31, 101, "Physics"), marks = 4.0, qNo = 1),
            QuestionDataEntity(QuestionDataId(1, 9, 1, 31, 102, "Physics"), marks = -1.0, qNo = 2)))
        // No reply is queued, since this test only checks that nothing is requested.
        val backend = Backend()
        val viewModel = viewModel(backend)
        viewModel.checkIsOfflineOrOnlineExamAttempt()
        idleUntil { viewModel.scoreUIState.value.result != null }
        assertEquals(3, viewModel.scoreUIState.value.result!!.score)
        // Zero requests shows that the score of 3 came from the stored rows alone.
        assertEquals(0, backend.server.requestCount)
    }

    @Test
    fun manualSyncThatTheServerRefusesKeepsTheStoredAnswers() {
        // One answered and visited question under student test 31, which is the row the sync has
        // to send.
        db.testQuestionDataDao.insertAll(listOf(QuestionDataEntity(QuestionDataId(1, 9, 1, 31, 101, "Physics"), response = "2", isVisited = true, qNo = 1)))
        // The reply reports failure twice over: success is "false" and status is false.
        val backend = Backend(json("""{"message":"not saved","success":"false","status":false}"""))
        // runBlocking runs the sync to its end on the test thread, so both checks below see its
        // finished outcome.
        runBlocking { viewModel(backend).sendResponsesToAwsSqs(31) }
        assertEquals("/v4/test/studentTestFinish", backend.path())
        // After the refusal the stored row count is still 1, so the answer is not dropped from the
        // device.
        assertEquals(1, db.testQuestionDataDao.getTestQuestionByStudentTestId(31).size)
    }
}
