/*
 * Drives browseOnlineAssessmentSubmit, the browse-mode Next action, as a plain suspend call with
 * no composition. The first test calls it twice on an answered first question. The first call
 * turns the answer view on and keeps question 1; the second turns it off and moves to question 2.
 * The second test starts already in answer view on a last question whose numerical response "3."
 * is incomplete. It expects the error flag to be raised and the pause flag to stay false. Work
 * launched on Dispatchers.Main goes to Robolectric's main looper, which the second test idles
 * before it reads the flags.
 */
package apps.sellaro.lms.assessments

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataId
import apps.sellaro.lms.assessments.domain.entity.TestSectionId
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.presentation.browseOnlineAssessmentSubmit
import apps.sellaro.lms.db.AppDatabase
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 19: browsing a paper, Next first shows the answer of the question, then moves to the next one. */
@OptIn(ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrowseNextTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    @Test
    fun nextShowsTheAnswerThenMovesOn() {
        FirebaseApp.initializeApp(app)
        // This question is answered ("B"), and a second, unanswered question is marked last, so
        // moving on from question 1 has somewhere to go.
        val first = QuestionDataEntity(QuestionDataId(1, 9, 1, 31, 101, "Physics"), response = "B", qNo = 1)
        val questions = listOf(first, QuestionDataEntity(QuestionDataId(1, 9, 1, 31, 102, "Physics"), qNo = 2, lastQuestion = true))
        db.testQuestionDataDao.insertAll(questions)
        // The view model is built after the insert, over the same database, with browse mode on.
        val viewModel = onlineAssessmentsViewModel(Backend(), prefs, db, app).apply { isBrowse.value = true }
        val questionNumber = mutableStateOf(1)
        // This one scope is passed in both scope slots, so all the work the call launches shares
        // the main dispatcher.
        val scope = CoroutineScope(Dispatchers.Main)
        // The call is wrapped once so that both presses use the same arguments. The view model and
        // questionNumber carry the first press's result into the second.
        val next = suspend {
            browseOnlineAssessmentSubmit(
                viewModel, first, scope, mutableStateOf(listOf(TestSectionsEntity(TestSectionId(1, 1, 9, 0, 31), 0, null, null, null, null, null, 0, 0, timeLimit = null))),
                mutableStateOf(1), mutableStateOf(first), scope, app, BackdropScaffoldState(BackdropValue.Concealed),
                mutableStateOf(1), mutableStateOf(System.currentTimeMillis() / 1000), mutableStateOf(3), mutableStateOf(false),
                mutableStateOf(false), mutableStateOf(true), mutableStateOf(false), mutableStateOf(false),
                ModalBottomSheetState(ModalBottomSheetValue.Hidden, Density(1f)), mutableStateOf(0), questionNumber, mutableStateOf(questions)
            )
        }
        // First press: the answered question is not yet in answer view, so its answer is shown.
        runBlocking { next() }
        assertTrue(viewModel.isAnswerView.value)
        // Showing the answer does not move on, so the number stays 1.
        assertEquals(1, questionNumber.value)
        // Second press on the same question: the answer view is already on, so it is cleared and
        // the next question is taken.
        runBlocking { next() }
        assertFalse(viewModel.isAnswerView.value)
        // 1 becomes 2, the qNo of the question marked last.
        assertEquals(2, questionNumber.value)
    }

    @Test
    fun anIncompleteLastAnswerShowsTheErrorAndDoesNotFinish() {
        FirebaseApp.initializeApp(app)
        // "3." ends in a point with no digits after it; the test calls this an incomplete answer.
        val last = QuestionDataEntity(QuestionDataId(1, 9, 1, 31, 102, "Physics"), response = "3.", qNo = 2, lastQuestion = true)
        db.testQuestionDataDao.insertAll(listOf(last))
        // The answer view is already on, so this single call takes the moving-on path, which on a
        // last question would finish the test.
        val viewModel = onlineAssessmentsViewModel(Backend(), prefs, db, app).apply { isBrowse.value = true; isAnswerView.value = true }
        // These two states are kept so their values can be checked after the call.
        val pauseClicked = mutableStateOf(false)
        val isErrorAnswer = mutableStateOf(false)
        val scope = CoroutineScope(Dispatchers.Main)
        runBlocking {
            browseOnlineAssessmentSubmit(
                viewModel, last, scope, mutableStateOf(listOf(TestSectionsEntity(TestSectionId(1, 1, 9, 0, 31), 0, null, null, null, null, null, 0, 0, timeLimit = null))),
                mutableStateOf(1), mutableStateOf(last), scope, app, BackdropScaffoldState(BackdropValue.Concealed),
                mutableStateOf(1), mutableStateOf(System.currentTimeMillis() / 1000), mutableStateOf(3), mutableStateOf(false),
                pauseClicked, mutableStateOf(true), isErrorAnswer, mutableStateOf(false),
                ModalBottomSheetState(ModalBottomSheetValue.Hidden, Density(1f)), mutableStateOf(0), mutableStateOf(2), mutableStateOf(listOf(last))
            )
        }
        // Runs the tasks queued on the main looper, so work launched on the Main scope has
        // finished before the flags are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(isErrorAnswer.value)
        // Pause stays false, so the incomplete answer stopped the finish.
        assertFalse(pauseClicked.value)
    }
}
