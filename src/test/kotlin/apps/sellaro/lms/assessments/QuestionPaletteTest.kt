package apps.sellaro.lms.assessments

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material.BackdropValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBackdropScaffoldState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataId
import apps.sellaro.lms.assessments.presentation.ExamQuestionsContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The online test's question palette (first-commit status cells): a tapped number opens that question. */
@OptIn(ExperimentalMaterialApi::class)
// Its own sandbox, as HomeworkFilesTest: after other compose tests in a shared sandbox no frame reaches its palette.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["apps.sellaro.lms.assessments.palette.sandbox"])
class QuestionPaletteTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun tappedNumberOpensThatQuestion() {
        val viewModel = downloadedOnlineTest(Backend(), QuestionDataEntity(QuestionDataId(2, 9, 1, 31, 102, "Chemistry"), qNo = 2)).first
        val questionNumber = mutableStateOf(1)
        val subId = mutableStateOf(1)
        val questionClicked = mutableStateOf(true)
        val examView = mutableStateOf(false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val scaffoldState = rememberBackdropScaffoldState(BackdropValue.Revealed)
            val scope = rememberCoroutineScope()
            AnimatedVisibility(
                visible = true, content = ExamQuestionsContent(
                    viewModel, mutableStateOf(false), subId, scope, mutableStateOf<QuestionDataEntity?>(null), app,
                    mutableStateOf(0L), mutableStateOf(5), questionNumber, questionClicked, examView, scaffoldState
                )
            )
        }
        val nodes = ComposeNodes(activity)
        waitFor(nodes) { "2" in nodes.texts() }
        nodes.click("2")
        assertEquals(2, questionNumber.value)
        assertEquals(2, subId.value)
        assertFalse(questionClicked.value)
        assertTrue(examView.value)
    }
}
