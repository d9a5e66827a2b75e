/*
 * Checks how the online assessments view model fetches a finished paper for review, using a
 * Backend with queued replies and an in-memory Room database. The review helper builds the view
 * model, sends GetOnlineAssessmentsAnalysis and idles until loading ends. One test reads the
 * request path and the parsed test name. The other stores an offline attempt not yet synced and
 * expects no request to be made.
 */
package apps.sellaro.lms.assessments

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.assessments.domain.entity.TestDownloadEntity
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import com.google.firebase.FirebaseApp
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 19: a finished paper is opened for review with its answers from the LMS. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewPaperTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
    /**
     * allowMainThreadQueries lets the test insert and read rows on its own thread without a
     * background dispatcher.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    private fun review(backend: Backend) = onlineAssessmentsViewModel(backend, prefs, db, app).apply {
        FirebaseApp.initializeApp(app)  // analytics' class must not fail to load for the tests after
        onEvent(OnlineAssessmentsEvents.GetOnlineAssessmentsAnalysis())
        // Waits until isLoading turns false, so the state each test reads afterwards is the final
        // one.
        idleUntil { !onlineAssignmentState.value.isLoading }
    }

    @Test
    fun finishedPaperIsFetchedForReview() {
        // The testName in this reply is what questionsResponse must carry after parsing.
        val backend = Backend(json("""{"studentTestId":31,"testId":9,"testName":"Unit test 1","scheduleTest":[],"syllabustest":[]}"""))
        val viewModel = review(backend)
        assertEquals("/v1/test/getStudentTestDetailsPaper?studentTestId=31", backend.path())
        assertEquals("Unit test 1", viewModel.onlineAssignmentState.value.questionsResponse!!.testName)
    }

    @Test
    fun offlineAttemptNotYetSyncedIsNotReviewed() {
        // An attempt for student test 31 marked OFFLINE and not yet synced with the server; with
        // it present the review is expected to send no request at all.
        db.testDownloadDao.insertAll(listOf(TestDownloadEntity(31, true, userTestAttemptConcern = "OFFLINE", isTestResponsesSyncedWithServer = false, testId = 9)))
        val backend = Backend()
        review(backend)
        assertEquals(0, backend.server.requestCount)
    }
}
