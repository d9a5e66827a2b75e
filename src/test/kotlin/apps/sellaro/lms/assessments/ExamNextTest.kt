/*
 * Composes the whole AssessmentSurface in exam mode, with the view model and database from
 * downloadedOnlineTest. A running CountTimeViewModel is supplied through a custom
 * ViewModelStoreOwner. The shown question follows questionNumber: a remember keyed on the number
 * asks the view model for a new LiveData each time the number changes. Pressing SUBMIT on answered
 * question 1 must store the attempt (attemptCount 1, response B) and show question 2. waitFor
 * advances the main looper for up to thirty seconds per step.
 */
package apps.sellaro.lms.assessments

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.BackdropValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberBackdropScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.ViewModel
import apps.sellaro.lms.Backend
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.domain.entity.TestSectionId
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectId
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.presentation.AssessmentSurface
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import apps.sellaro.lms.unixTimeStamp.data.GetUnixTimeStampRepositoryImpl
import apps.sellaro.lms.unixTimeStamp.domain.usecase.GetUnixTimeStampUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The online test's Next (ExamContent, CountdownFinishAction) while the countdown runs: the answer is saved and the next question shows. */
@OptIn(ExperimentalMaterialApi::class)
// Its own sandbox, as BrowseScreenTest: after other compose tests in a shared sandbox no frame may reach its animations.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["apps.sellaro.lms.assessments.examnext.sandbox"])
class ExamNextTest {
    @Test
    fun nextSavesTheAnswerAndShowsTheNextQuestion() {
        // One backend serves both the view model and the countdown's timestamp use case.
        val backend = Backend()
        val (viewModel, db) = downloadedOnlineTest(backend)
        // The test's countdown (the screen's CountTimeViewModel, which ExamContent takes from the view model store) runs.
        val store = ViewModelStore()
        // A factory is needed because CountTimeViewModel takes a use case. Built once on this
        // store, it is the same instance the screen gets from the store owner.
        val countTime = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CountTimeViewModel(GetUnixTimeStampUseCase(GetUnixTimeStampRepositoryImpl(backend.api(LMSApi::class.java)))) as T
        })[CountTimeViewModel::class.java]
        // The timer is given a value before the countdown starts, so it runs with time left and
        // does not begin at zero.
        countTime._timer.value = 600_000L
        countTime.startCountDown()
        // This owner hands out the store above; it is provided to the composition below.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = store }
        // The surface changes this state on Next, and the test reads it back.
        val questionNumber = mutableStateOf(1)
        val sections = listOf(TestSectionsEntity(TestSectionId(1, 1, 9, 0, 31), 0, null, null, null, null, null, 0, 0, timeLimit = null))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                val scope = rememberCoroutineScope()
                // Keyed on the question number, so a new number runs a new query for that
                // question.
                val question = remember(questionNumber.value) { viewModel.testQuestionNumber(questionNumber.value) }.observeAsState()
                AssessmentSurface(
                    mutableStateOf(false), viewModel.testQuestions().observeAsState(), mutableStateOf(true),
                    MutableLiveData(listOf(TestSubjectsEntity(TestSubjectId(1, 31, 9), "Physics", 2, 8))).observeAsState(emptyList()), mutableStateOf(1), viewModel, activity,
                    questionNumber, question, activity, mutableStateOf(System.currentTimeMillis() / 1000),
                    mutableStateOf(1), MutableLiveData(sections).observeAsState(), MutableLiveData(1).observeAsState(0), scope,
                    mutableStateOf(false), mutableStateOf(false), rememberModalBottomSheetState(ModalBottomSheetValue.Hidden), mutableStateOf(0),
                    scope, rememberBackdropScaffoldState(BackdropValue.Concealed), mutableStateOf(false), mutableStateOf(false)
                )
            }
        }
        val nodes = ComposeNodes(activity)
        // Waits until the countdown reports running and question 1 shows with its SUBMIT button,
        // so the press is made on a live exam screen.
        waitFor(nodes) { countTime.isRunning.value == true && nodes.texts().containsAll(listOf("Question 1", "SUBMIT")) }
        nodes.click("SUBMIT")
        // Waits for both the screen and the database, since question 2 can show before the saved
        // attempt is readable, or the other way round.
        waitFor(nodes) { "Question 2" in nodes.texts() && db.testQuestionDataDao.getTestQuestionInstantly(31, 1)?.attemptCount == 1 }
        assertEquals(2, questionNumber.value)
        // The stored response is still the "B" that downloadedOnlineTest inserted.
        assertEquals("B", db.testQuestionDataDao.getTestQuestionInstantly(31, 1)?.response)
    }
}
