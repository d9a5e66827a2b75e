/*
 * Seeds an in-memory Room database with two questions and builds the assessments view model in
 * browse mode over it. It renders BrowseOnlineAssessmentSurface in a bare activity with its
 * backdrop revealed. The test checks that the status labels and Finish button show, clicks Finish,
 * then polls the database until the first question is stored as visited. The database, not the
 * screen, is where the result of Finish is observed.
 */
package apps.sellaro.lms.assessments

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.BackdropValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberBackdropScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavHostController
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataId
import apps.sellaro.lms.assessments.domain.entity.SectionsData
import apps.sellaro.lms.assessments.domain.entity.TestSectionId
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.presentation.BrowseOnlineAssessmentSurface
import apps.sellaro.lms.db.AppDatabase
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 19: the paused browsed paper (its back layer) counts the questions by status; Finish saves the answer on screen. */
@OptIn(ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrowseFinishTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
    /**
     * allowMainThreadQueries lets the test thread read the DAO directly while polling.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    @Test
    fun finishSavesTheAnswerOnScreen() {
        // The config runs on a plain Application, so FirebaseApp is set up here by hand.
        FirebaseApp.initializeApp(app)
        // The first question carries response B; both questions share 31, the value the DAO is
        // later queried with, and the second is marked as the paper's last.
        val first = QuestionDataEntity(QuestionDataId(1, 9, 1, 31, 101, "Physics"), response = "B", qNo = 1)
        val questions = listOf(first, QuestionDataEntity(QuestionDataId(1, 9, 1, 31, 102, "Physics"), qNo = 2, lastQuestion = true))
        db.testQuestionDataDao.insertAll(*questions.toTypedArray())
        // The view model works on the same in-memory database and preferences the test checks, and
        // isBrowse is set before composition, so the first frame is already in browse mode.
        val viewModel = onlineAssessmentsViewModel(Backend(), prefs, db, app).apply { isBrowse.value = true }
        val sections = listOf(TestSectionsEntity(TestSectionId(1, 1, 9, 0, 31), 0, null, null, null, null, null, 0, 0, timeLimit = null))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Every parameter of the surface is a fixed state: the question list and the current
        // question come from LiveData observed as state, and the backdrop starts Revealed so its
        // back layer is on screen.
        activity.setContent {
            val scope = rememberCoroutineScope()
            // The call returns a composable, which the trailing () invokes.
            BrowseOnlineAssessmentSurface(
                viewModel, NavHostController(activity), mutableStateOf(false), mutableStateOf(false), MutableLiveData(questions).observeAsState(emptyList()),
                mutableStateOf(1), MutableLiveData(emptyList<SectionsData>()).observeAsState(emptyList()), mutableStateOf(1), scope,
                MutableLiveData(first).observeAsState(), activity, mutableStateOf(System.currentTimeMillis() / 1000), mutableStateOf(false),
                rememberBackdropScaffoldState(BackdropValue.Revealed), mutableStateOf(1), mutableStateOf(true), scope,
                MutableLiveData(sections).observeAsState(emptyList()), MutableLiveData(1).observeAsState(0), mutableStateOf(false),
                mutableStateOf(false), rememberModalBottomSheetState(ModalBottomSheetValue.Hidden), mutableStateOf(0)
            )()
        }
        // ComposeNodes reads the semantics tree directly; idle runs the looper for 2 s so the
        // first composition settles.
        val nodes = ComposeNodes(activity).apply { idle() }
        // The failure message lists every text found, which shows what the back layer rendered
        // instead.
        assertTrue(nodes.texts().toString(), nodes.texts().containsAll(listOf("Not Visited", "BACK TO TEST", "Finish")))
        nodes.click("Finish")
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s, re-reading question 1 from the database each time, because the
        // save that Finish starts completes only as the looper runs.
        while (db.testQuestionDataDao.getTestAllQuestion(31).first { it.qNo == 1 }.isVisited != true && System.currentTimeMillis() < deadline) nodes.idle()
        assertEquals(true, db.testQuestionDataDao.getTestAllQuestion(31).first { it.qNo == 1 }.isVisited)
    }
}
