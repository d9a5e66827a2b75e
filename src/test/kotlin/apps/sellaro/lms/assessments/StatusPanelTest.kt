/*
 * Runs the paused status panel of an online test, AssessmentStatusContent, against a test
 * downloaded into an in-memory database, and checks its two buttons. Finish is tapped first and
 * must show the no-internet message. Resume is tapped next and must clear the pause, open the exam
 * view and store an attempt count of 1 on question 1. The panel is fed many mutableStateOf and
 * observed LiveData values, and the test watches only pauseClicked, examView and the question's
 * database row.
 */
package apps.sellaro.lms.assessments

import android.app.Application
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
import apps.sellaro.lms.Backend
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.data.SubmitFailModel
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionId
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.presentation.AssessmentStatusContent
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import apps.sellaro.lms.unixTimeStamp.data.GetUnixTimeStampRepositoryImpl
import apps.sellaro.lms.unixTimeStamp.domain.usecase.GetUnixTimeStampUseCase
import kotlin.jvm.internal.Ref
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The online test's paused status panel (AssessmentStatusContent): Finish needs a connection; Resume saves the question and goes back to it. */
@OptIn(ExperimentalMaterialApi::class)
// Its own sandbox, as BrowseScreenTest: after other compose tests in a shared sandbox no frame may reach its animations.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["apps.sellaro.lms.assessments.status.sandbox"])
class StatusPanelTest {
    @Test
    fun finishNeedsAConnectionAndResumeSavesTheQuestion() {
        val backend = Backend()
        val (viewModel, db) = downloadedOnlineTest(backend)
        // Marks the test as online, so Finish takes the online path, which here ends in the
        // no-internet message.
        viewModel.isTestOffline = false
        // The countdown view model reads time through a unix-timestamp use case over the same
        // Backend's LMSApi.
        val countTime = CountTimeViewModel(GetUnixTimeStampUseCase(GetUnixTimeStampRepositoryImpl(backend.api(LMSApi::class.java))))
        val sections = listOf(TestSectionsEntity(TestSectionId(1, 1, 9, 0, 31), 0, null, null, null, null, null, 0, 0, timeLimit = null))
        // pauseClicked starts true, so the panel is showing; Resume is expected to make it false
        // and examView true.
        val pauseClicked = mutableStateOf(true)
        val examView = mutableStateOf(false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val scope = rememberCoroutineScope()
            // Question 1 is observed as compose state and passed to the panel wrapped in a
            // Ref.ObjectRef, the form the panel's parameter takes.
            val question = viewModel.testQuestionNumber(1).observeAsState()
            AnimatedVisibility(visible = true) {
                // AssessmentStatusContent returns an extension lambda that is invoked at once with
                // the AnimatedVisibility scope as its receiver.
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
        // Reads question 1 of student test 31 straight from the database each time it is called,
        // so the checks see the stored row and not the LiveData.
        fun question1() = db.testQuestionDataDao.getTestQuestionInstantly(31, 1)
        // Both buttons must be placed, and the downloaded question row must exist, before either
        // tap means anything.
        waitFor(nodes) { nodes.texts().containsAll(listOf("Resume", "Finish")) && question1() != null }
        nodes.click("Finish")
        waitFor(nodes) { "No Internet, Check Your Connection!" in nodes.texts() }
        nodes.click("Resume")
        // An attemptCount of 1 on the stored row shows that Resume saved the question before going
        // back to it.
        waitFor(nodes) { !pauseClicked.value && examView.value && question1()?.attemptCount == 1 }
    }
}
