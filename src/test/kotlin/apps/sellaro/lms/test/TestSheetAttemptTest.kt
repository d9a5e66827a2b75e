/*
 * Draws TestDetailsBottomSheet as the start destination of a NavHost, presses ATTEMPT on its only
 * schedule card, then checks that the sheet's close callback ran and that navigation reached the
 * instructions route with the schedule's ids as arguments. TestViewModel and TestFeedbackViewModel
 * are built on one backend and one in-memory database. The selected test is set on TestViewModel
 * before any content is composed, so the sheet's first pass already draws the card from it. No
 * download row is inserted for student test 31, which is the not-yet-downloaded case. The
 * instructions destination is empty and exists only as a target for the route.
 */
package apps.sellaro.lms.test

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.TestResponsesSyncWorkerFactory
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.data.TestsDetialRepositoryImp
import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.assessments.domain.entity.TestDetailsEntity
import apps.sellaro.lms.assessments.domain.usecase.GetTestUseCase
import apps.sellaro.lms.assessments.onlineAssessmentsUsecase
import apps.sellaro.lms.assignments.online.domain.usecase.NumericalRangeUseCase
import apps.sellaro.lms.assignments.online.domain.usecase.TestInstructionUseCase
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.offlineTestAttempt.repository.SaveOfflineTestAnswerRepositoryImpl
import apps.sellaro.lms.offlineTestAttempt.usecase.PostSaveOfflineTestAnswerUseCase
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import apps.sellaro.lms.test.data.TestRepositoryImpl
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.test.test_feedback.repository.TestFeedbackRepositoryImpl
import apps.sellaro.lms.test.test_feedback.repository.TestGetScoreRepositoryImpl
import apps.sellaro.lms.test.test_feedback.usecase.GetKeyAvailabilityUseCases
import apps.sellaro.lms.test.test_feedback.usecase.GetTestScoreUseCase
import apps.sellaro.lms.test.test_feedback.usecase.PutTestFeedbackUseCase
import apps.sellaro.lms.test.test_feedback.usecase.TestFeedbackUseCase
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel
import apps.sellaro.lms.test.usecase.GetScheduleDetailsWebUseCase
import apps.sellaro.lms.test.usecase.GetTestScheduleUseCase
import apps.sellaro.lms.ui.screens.TestDetailsBottomSheet
import apps.sellaro.lms.unixTimeStamp.data.GetUnixTimeStampRepositoryImpl
import apps.sellaro.lms.unixTimeStamp.domain.usecase.GetUnixTimeStampUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 13: ATTEMPT on the test sheet's schedule card (LaunchTestAttempt) closes the sheet and opens the instructions of a paper not yet downloaded. */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox, as BrowseScreenTest: the click's coroutine stalled in a shared one.
@Config(application = Application::class, instrumentedPackages = ["apps.sellaro.lms.test.attempt.sandbox"])
class TestSheetAttemptTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
    /**
     * allowMainThreadQueries lets the view models read and write on the test thread without Room
     * rejecting it.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    @OptIn(ExperimentalMaterialApi::class)
    @Test
    fun attemptOpensTheTestInstructions() {
        // The one backend behind every repository and use case below, whose canned reply is
        // {"status":true}.
        val lms = Backend(json("""{"status":true}""")).api(LMSApi::class.java)
        // One repository instance is passed both to GetTestUseCase and as the last argument of
        // TestViewModel.
        val tests = TestsDetialRepositoryImp(lms, db.testDetailsDao, db.scheduleTestDao, db.syllabusTestDao, db.chaptersTestDao, db.testDownloadDao, prefs)
        // Shared by the sync worker factory and the view model, so both use the same use cases.
        val useCases = onlineAssessmentsUsecase(lms, prefs, db)
        // Wired the same way as TestsListTest's viewModel helper, with an empty SavedStateHandle.
        val viewModel = TestViewModel(app, TestResponsesSyncWorkerFactory(db, prefs, useCases), InternetConnectivityMonitor(app),
            GetTestUseCase(tests), GetTestScheduleUseCase(TestRepositoryImpl(lms)), useCases, NumericalRangeUseCase(lms),
            TestInstructionUseCase(lms), GetScheduleDetailsWebUseCase(TestRepositoryImpl(lms)), db.testDetailsDao, db.scheduleTestDao, prefs,
            db.testQuestionDataDao, db.testDownloadDao, db.testInstructionsDao, db.onGoingTestAttemptedDao, SavedStateHandle(), app, db,
            GetUnixTimeStampUseCase(GetUnixTimeStampRepositoryImpl(lms)), SessionManagerImpl(prefs), tests)
        // This score repository feeds both the score and the key-availability use cases.
        val scores = TestGetScoreRepositoryImpl(lms)
        // The sheet takes a feedback view model, so one is built here with empty saved state; the
        // test checks nothing on it.
        val feedback = TestFeedbackViewModel(InternetConnectivityMonitor(app), SavedStateHandle(), db.testDownloadDao,
            TestFeedbackUseCase(PutTestFeedbackUseCase(TestFeedbackRepositoryImpl(lms)), GetTestScoreUseCase(scores),
                PostSaveOfflineTestAnswerUseCase(SaveOfflineTestAnswerRepositoryImpl(lms)), GetKeyAvailabilityUseCases(scores)),
            prefs, db.scheduleTestDao, db.testQuestionDataDao, db.testDetailsDao, db.onGoingTestAttemptedDao, db.testSubjectsDao,
            onlineAssessmentsUsecase(lms, prefs, db))
        // The schedule whose ids the route has to carry. The final assertion expects schedule id
        // 5, student test id 31, test id 9 and paper "Paper 1".
        val schedule = ScheduleTestEntity(5, "Unit test 1", "Paper 1", "Weekly", "ONLINE", 1_800_000_000, 180, 1_800_010_800, 300,
            false, 31, 180, 0, 0, 0.0, 9, 0, 0, 0, studentTestEndTime = 0)
        // Set before setContent, so the sheet's first composition already has test 9 with its
        // single schedule.
        viewModel.selectedTest.value = TestData(TestDetailsEntity("UPCOMING", 9, "Unit test 1", "ONLINE", 1, "Main", 1, "JEE", 1,
            "Weekly", 1_800_000_000, 1_800_010_800, 180, false), listOf(schedule), emptyList())
        // Set to true by the sheet's second callback, and the ATTEMPT path has to call it.
        var closed = false
        // lateinit because rememberNavController can only be called inside composition, after this
        // line.
        lateinit var nav: NavHostController
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            nav = rememberNavController()
            // The sheet is the start destination, so the controller has a back stack that the
            // click's navigation can push onto.
            NavHost(nav, startDestination = "sheet") {
                composable("sheet") {
                    // The second lambda is the close callback watched through closed. The Expanded
                    // sheet state puts the card on screen without any swipe.
                    TestDetailsBottomSheet({}, { closed = true }, nav, viewModel,
                        rememberModalBottomSheetState(ModalBottomSheetValue.Expanded), feedback,
                        CountTimeViewModel(GetUnixTimeStampUseCase(GetUnixTimeStampRepositoryImpl(lms))))
                }
                // An empty destination registered under the instructions route. Without it,
                // navigating to that route would throw.
                composable(Screen.TestInstructionsScreen.route) {}
            }
        }
        // Lets the first composition settle before the button is looked up.
        val screen = ComposeNodes(activity).apply { idle() }
        screen.click("ATTEMPT")
        // The click's navigation runs asynchronously, so this polls until the current route
        // changes.
        idleUntil { nav.currentDestination?.route == Screen.TestInstructionsScreen.route }
        assertTrue(closed)
        assertEquals(Screen.TestInstructionsScreen.route, nav.currentDestination?.route)
        // Route arguments come back as strings, so all four ids are compared as text.
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(listOf("31", "9", "5", "Paper 1"),
            listOf(args.getString("studentTestId"), args.getString("testId"), args.getString("scheduleId"), args.getString("paper")))
    }
}
