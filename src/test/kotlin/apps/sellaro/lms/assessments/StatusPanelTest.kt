package apps.sellaro.lms.assessments

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material.BackdropValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberBackdropScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavHostController
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.data.SubmitFailModel
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataId
import apps.sellaro.lms.assessments.domain.entity.TestSectionId
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.presentation.AssessmentStatusContent
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import apps.sellaro.lms.unixTimeStamp.data.GetUnixTimeStampRepositoryImpl
import apps.sellaro.lms.unixTimeStamp.domain.usecase.GetUnixTimeStampUseCase
import com.google.firebase.FirebaseApp
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The online test's paused status panel (AssessmentStatusContent): Finish needs a connection; Resume saves the question and goes back to it. */
@OptIn(ExperimentalMaterialApi::class)
// Its own sandbox, as BrowseScreenTest: after other compose tests in a shared sandbox no frame may reach its animations.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["apps.sellaro.lms.assessments.status.sandbox"])
class StatusPanelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    /** Lets the screen run (frames and the database's LiveData) until [done], at most 30 s. */
    private fun waitFor(nodes: ComposeNodes, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }
        assertTrue(nodes.texts().toString(), done())
    }

    @Test
    fun finishNeedsAConnectionAndResumeSavesTheQuestion() {
        FirebaseApp.initializeApp(app)
        val backend = Backend()
        db.testQuestionDataDao.insertAll(listOf(
            QuestionDataEntity(QuestionDataId(1, 9, 1, 31, 101, "Physics"), isVisited = true, response = "B", qNo = 1),
            QuestionDataEntity(QuestionDataId(1, 9, 1, 31, 102, "Physics"), qNo = 2, lastQuestion = true)))
        val viewModel = onlineAssessmentsViewModel(backend, prefs, db, app).apply { isTestOffline = false }
        val countTime = CountTimeViewModel(GetUnixTimeStampUseCase(GetUnixTimeStampRepositoryImpl(backend.api(LMSApi::class.java))))
        val sections = listOf(TestSectionsEntity(TestSectionId(1, 1, 9, 0, 31), 0, null, null, null, null, null, 0, 0, timeLimit = null))
        val pauseClicked = mutableStateOf(true)
        val examView = mutableStateOf(false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val scope = rememberCoroutineScope()
            val question = viewModel.testQuestionNumber(1).observeAsState()
            AnimatedVisibility(visible = true) {
                AssessmentStatusContent(
                    false, countTime, viewModel, mutableStateOf(SubmitFailModel()), viewModel.testQuestions().observeAsState(emptyList()),
                    scope, rememberBackdropScaffoldState(BackdropValue.Revealed), Ref.ObjectRef<State<QuestionDataEntity?>>().apply { element = question },
                    pauseClicked, examView, mutableStateOf(false), mutableStateOf(System.currentTimeMillis() / 1000), mutableStateOf(1), activity,
                    scope, MutableLiveData(sections).observeAsState(emptyList()), MutableLiveData(1).observeAsState(0), mutableStateOf(1),
                    mutableStateOf(false), mutableStateOf(false), rememberModalBottomSheetState(ModalBottomSheetValue.Hidden), mutableStateOf(0),
                    NavHostController(activity)
                )(this)
            }
        }
        val nodes = ComposeNodes(activity)
        waitFor(nodes) { nodes.texts().containsAll(listOf("Resume", "Finish")) && question1() != null }
        nodes.click("Finish")
        waitFor(nodes) { "No Internet, Check Your Connection!" in nodes.texts() }
        nodes.click("Resume")
        waitFor(nodes) { !pauseClicked.value && examView.value && question1()?.attemptCount == 1 }
    }

    private fun question1() = db.testQuestionDataDao.getTestQuestionInstantly(31, 1)
}
