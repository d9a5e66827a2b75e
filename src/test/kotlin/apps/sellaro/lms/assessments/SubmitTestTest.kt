/*
 * Opens student test 31 online through the online assessments view model, finishes it, and checks
 * what happens when the LMS refuses the submit. The finish helper seeds an ongoing attempt and two
 * questions, then collects the view model's eventFlow on Main.immediate. It asks for attempt
 * consent and waits for that first event, clears the list, sends OnFinish and waits for a Navigate
 * or AwsSqsException event. It returns only the events that came after the finish, and the test
 * checks them and the stored attempt.
 */
package apps.sellaro.lms.assessments

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.assessments.domain.entity.OnGoingTestAttemptEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataId
import apps.sellaro.lms.assessments.domain.usecase.OnlineAssessmentsUIEvent
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import com.google.firebase.FirebaseApp
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 15 and 16: an online test opens from the LMS; a submit the LMS refuses keeps the attempt for another try. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubmitTestTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    /** Opens test 31 online and finishes it; returns the events the screen gets after the finish. */
    private fun finish(backend: Backend): List<OnlineAssessmentsUIEvent> {
        FirebaseApp.initializeApp(app)  // the finish reports to analytics, whose class must not fail to load for the tests after
        // The testName stored here is what the test reads back to show the attempt was not
        // deleted.
        db.onGoingTestAttemptedDao.insert(OnGoingTestAttemptEntity(31, "Unit test 1", attemptStartTime = 5_000_000, spentTime = 600, testId = 9))
        // One question visited and answered "B", the other never visited, so the finish has both
        // kinds of response to submit.
        db.testQuestionDataDao.insertAll(listOf(
            QuestionDataEntity(QuestionDataId(1, 9, 1, 31, 101, "Physics"), isVisited = true, response = "B", attemptedTime = "5100", qNo = 1),
            QuestionDataEntity(QuestionDataId(1, 9, 1, 31, 102, "Physics"), isVisited = false, qNo = 2)))
        val viewModel = onlineAssessmentsViewModel(backend, prefs, db, app)
        val events = mutableListOf<OnlineAssessmentsUIEvent>()
        // The collector starts before any action so no event is missed; it is cancelled once the
        // finish settles.
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.eventFlow.collect { events += it } }
        viewModel.getTestAttemptConsent()
        // The details request is sent at once, so its path is checked before any idling.
        assertTrue(backend.path().startsWith("/v3/test/getStudentTestDetails?studentTestId=31"))
        // Waits for the open's first event, then clears the list so the returned events belong
        // only to the finish.
        idleUntil { events.isNotEmpty() }
        events.clear()
        viewModel.onEvent(OnlineAssessmentsEvents.OnFinish(31, "manual"))
        // The finish is taken as over at a Navigate or an AwsSqsException event, whichever comes
        // first.
        idleUntil { events.any { it is OnlineAssessmentsUIEvent.Navigate || it is OnlineAssessmentsUIEvent.AwsSqsException } }
        job.cancel()
        return events
    }

    @Test
    fun refusedSubmitKeepsTheAttemptForAnotherTry() {
        // Both queued replies are 503 with an empty body, so up to two requests are refused.
        val events = finish(Backend(json("{}", 503), json("{}", 503)))
        // A refused submit must first show a snackbar, and it must not navigate away.
        assertTrue(events.first() is OnlineAssessmentsUIEvent.ShowSnackbar)
        assertTrue(events.none { it is OnlineAssessmentsUIEvent.Navigate })
        assertEquals("Unit test 1", db.onGoingTestAttemptedDao.getOnGoingTestAttemptById(31).testName)
    }
}
