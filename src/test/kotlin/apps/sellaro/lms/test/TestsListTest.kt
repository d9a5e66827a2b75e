/*
 * Covers two parts of the tests flow. First, a GetTests event on TestViewModel posts a request
 * whose body carries the status, lists the returned tests in testState and writes them to the test
 * details table. Second, TestDetailsBottomSheet, given a selected test with one schedule, draws
 * that schedule's card text. The viewModel helper wires every collaborator to one backend and one
 * in-memory database, so the request can be taken from the server and the stored rows read back.
 */
package apps.sellaro.lms.test

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.navigation.compose.rememberNavController
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.assessments.domain.entity.TestDetailsEntity
import apps.sellaro.lms.offlineTestAttempt.repository.SaveOfflineTestAnswerRepositoryImpl
import apps.sellaro.lms.offlineTestAttempt.usecase.PostSaveOfflineTestAnswerUseCase
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import apps.sellaro.lms.test.test_feedback.repository.TestFeedbackRepositoryImpl
import apps.sellaro.lms.test.test_feedback.repository.TestGetScoreRepositoryImpl
import apps.sellaro.lms.test.test_feedback.usecase.GetKeyAvailabilityUseCases
import apps.sellaro.lms.test.test_feedback.usecase.GetTestScoreUseCase
import apps.sellaro.lms.test.test_feedback.usecase.PutTestFeedbackUseCase
import apps.sellaro.lms.test.test_feedback.usecase.TestFeedbackUseCase
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel
import apps.sellaro.lms.ui.screens.TestDetailsBottomSheet
import org.robolectric.Robolectric
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.TestResponsesSyncWorkerFactory
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.data.TestsDetialRepositoryImp
import apps.sellaro.lms.assessments.data.response.test.TestRequest
import apps.sellaro.lms.assessments.domain.usecase.GetTestUseCase
import apps.sellaro.lms.assessments.onlineAssessmentsUsecase
import apps.sellaro.lms.assignments.online.domain.usecase.NumericalRangeUseCase
import apps.sellaro.lms.assignments.online.domain.usecase.TestInstructionUseCase
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.test.data.TestRepositoryImpl
import apps.sellaro.lms.test.presentation.TestEvents
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.test.usecase.GetScheduleDetailsWebUseCase
import apps.sellaro.lms.test.usecase.GetTestScheduleUseCase
import apps.sellaro.lms.unixTimeStamp.data.GetUnixTimeStampRepositoryImpl
import apps.sellaro.lms.unixTimeStamp.domain.usecase.GetUnixTimeStampUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 13: the student's tests are listed from the LMS and kept on the device; the test sheet shows a test's schedules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TestsListTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    /**
     * Every repository and use case shares the backend's API and this instance's database, and the
     * saved state is empty.
     */
    private fun viewModel(backend: Backend): TestViewModel {
        val lms = backend.api(LMSApi::class.java)
        val tests = TestsDetialRepositoryImp(lms, db.testDetailsDao, db.scheduleTestDao, db.syllabusTestDao, db.chaptersTestDao, db.testDownloadDao, prefs)
        val useCases = onlineAssessmentsUsecase(lms, prefs, db)
        return TestViewModel(app, TestResponsesSyncWorkerFactory(db, prefs, useCases), InternetConnectivityMonitor(app),
            GetTestUseCase(tests), GetTestScheduleUseCase(TestRepositoryImpl(lms)), useCases, NumericalRangeUseCase(lms),
            TestInstructionUseCase(lms), GetScheduleDetailsWebUseCase(TestRepositoryImpl(lms)), db.testDetailsDao, db.scheduleTestDao, prefs,
            db.testQuestionDataDao, db.testDownloadDao, db.testInstructionsDao, db.onGoingTestAttemptedDao, SavedStateHandle(), app, db,
            GetUnixTimeStampUseCase(GetUnixTimeStampRepositoryImpl(lms)), SessionManagerImpl(prefs), tests)
    }

    @Test
    fun scheduledTestsAreListedAndStored() {
        // One UPCOMING test with id 9, name "Unit test 1" and empty scheduleDetails and
        // syllabustest lists.
        val backend = Backend(json("""{"status":true,"paginationDetails":{"hasMoreRecords":false},"data":[{"testListType":"UPCOMING",
            "testId":9,"testName":"Unit test 1","testmode":"ONLINE","testTypeId":1,"testTypeName":"Main","testPatternId":1,
            "testPatternName":"JEE","testCategory":1,"testCategoryName":"Weekly","testStartDate":"2026-12-20 10:00:00.0",
            "testEndDate":"2026-12-20 13:00:00.0","testDuration":180,"testCompleted":false,"scheduleDetails":[],"syllabustest":[]}]}"""))
        val viewModel = viewModel(backend)
        // The status "SCHEDULED" in the request is what the body check below looks for.
        viewModel.onEvent(TestEvents.GetTests(TestRequest(1, 10, "SCHEDULED", 1)))
        idleUntil { viewModel.testState.value.testDetails != null }
        // takeRequest returns the earliest recorded request, which here is the POST made by
        // GetTests.
        val request = backend.server.takeRequest()
        assertEquals("POST /v3/test/getStudentTest?", "${request.method} ${request.path}")
        // The status travels in the JSON body, not in the query string.
        assertTrue(request.body.readUtf8().contains("\"status\":\"SCHEDULED\""))
        assertEquals(listOf("Unit test 1"), viewModel.testState.value.testDetails!!.map { it.testName })
        // The listed test is also written to the details table, with test id 9.
        assertEquals(listOf(9), db.testDetailsDao.getAll().map { it.testId })
    }

    /** The test sheet draws each schedule through ItemsIndexedContent's card (TestCardContent): paper, marks, duration, ATTEMPT. */
    @OptIn(ExperimentalMaterialApi::class)
    @Test
    fun sheetDrawsTheScheduleCard() {
        // This backend's canned reply is {"status":true}. The test only reads drawn text, so no
        // specific reply is needed.
        val backend = Backend(json("""{"status":true}"""))
        val viewModel = viewModel(backend)
        val lms = backend.api(LMSApi::class.java)
        val scores = TestGetScoreRepositoryImpl(lms)
        // The sheet takes a feedback view model, so one is wired on the same backend and database.
        val feedback = TestFeedbackViewModel(InternetConnectivityMonitor(app), SavedStateHandle(), db.testDownloadDao,
            TestFeedbackUseCase(PutTestFeedbackUseCase(TestFeedbackRepositoryImpl(lms)), GetTestScoreUseCase(scores),
                PostSaveOfflineTestAnswerUseCase(SaveOfflineTestAnswerRepositoryImpl(lms)), GetKeyAvailabilityUseCases(scores)),
            prefs, db.scheduleTestDao, db.testQuestionDataDao, db.testDetailsDao, db.onGoingTestAttemptedDao, db.testSubjectsDao,
            onlineAssessmentsUsecase(lms, prefs, db))
        // The card prints this schedule's paper, marks and duration, and the assertion expects
        // "Paper 1" and "Total Marks: 300 | 180 mins".
        val schedule = ScheduleTestEntity(5, "Unit test 1", "Paper 1", "Weekly", "ONLINE", 1_800_000_000, 180, 1_800_010_800, 300,
            false, 31, 180, 0, 0, 0.0, 9, 0, 0, 0, studentTestEndTime = 0)
        // Set before setContent, so the first composition of the sheet already has the test and
        // its one schedule.
        viewModel.selectedTest.value = TestData(TestDetailsEntity("UPCOMING", 9, "Unit test 1", "ONLINE", 1, "Main", 1, "JEE", 1,
            "Weekly", 1_800_000_000, 1_800_010_800, 180, false), listOf(schedule), emptyList())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Both callbacks are empty, and the nav controller has no graph. Nothing is clicked
            // here, so neither is used.
            TestDetailsBottomSheet({}, {}, rememberNavController(), viewModel,
                rememberModalBottomSheetState(ModalBottomSheetValue.Expanded), feedback,
                CountTimeViewModel(GetUnixTimeStampUseCase(GetUnixTimeStampRepositoryImpl(lms))))
        }
        // Lets composition settle before any text is read.
        val screen = ComposeNodes(activity).apply { idle() }
        val texts = screen.texts()
        // The texts list is the assertion's message, so a failure shows everything that was drawn.
        assertTrue(texts.toString(), "Paper 1" in texts && "Total Marks: 300 | 180 mins" in texts && "ATTEMPT" in texts)
    }
}
