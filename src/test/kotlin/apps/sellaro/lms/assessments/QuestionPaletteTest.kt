/*
 * Renders three parts of the online test's question palette in bare Robolectric activities and
 * checks the state holders a tap writes. Each test builds a ComponentActivity and sets compose
 * content around the composable under test, passing in mutableStateOf holders. It waits through
 * ComposeNodes until the wanted text is placed, clicks it, and reads the holders back. The first
 * test takes its view model from downloadedOnlineTest, seeded with one Chemistry question numbered
 * 2. The other two share a Physics and Chemistry subject list and differ only in whether a section
 * exists.
 */
package apps.sellaro.lms.assessments

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyRow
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
import apps.sellaro.lms.assessments.domain.entity.TestSectionId
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectId
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.presentation.ExamQuestionsContent
import apps.sellaro.lms.assessments.presentation.QuestionSubjectsItems
import apps.sellaro.lms.assessments.presentation.SubjectsLazyListContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The online test's question palette (first-commit status cells): a tapped number opens that question; a tapped subject pill
 * takes its first section (0 while there is none). */
@OptIn(ExperimentalMaterialApi::class)
// Its own sandbox, as HomeworkFilesTest: after other compose tests in a shared sandbox no frame reaches its palette.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["apps.sellaro.lms.assessments.palette.sandbox"])
class QuestionPaletteTest {
    /**
     * Application context, handed to ExamQuestionsContent as its context argument.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun tappedNumberOpensThatQuestion() {
        // Only this one question is seeded, and its qNo of 2 is what puts the cell "2" in the
        // palette for the test to tap; first takes the view model out of the pair
        // downloadedOnlineTest returns.
        val viewModel = downloadedOnlineTest(Backend(), QuestionDataEntity(QuestionDataId(2, 9, 1, 31, 102, "Chemistry"), qNo = 2)).first
        // Each holder starts at the opposite of what the tap should leave, so every assertion
        // below sees a change: questionNumber 1 to 2, subId 1 to 2, questionClicked true to false,
        // examView false to true.
        val questionNumber = mutableStateOf(1)
        val subId = mutableStateOf(1)
        val questionClicked = mutableStateOf(true)
        val examView = mutableStateOf(false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The backdrop state and coroutine scope are remembered inside setContent because
            // these remember functions need a running composition.
            val scaffoldState = rememberBackdropScaffoldState(BackdropValue.Revealed)
            val scope = rememberCoroutineScope()
            // ExamQuestionsContent returns the content lambda, which AnimatedVisibility runs;
            // visible is true from the start, so no enter animation has to finish before the cells
            // exist.
            AnimatedVisibility(
                visible = true, content = ExamQuestionsContent(
                    viewModel, mutableStateOf(false), subId, scope, mutableStateOf<QuestionDataEntity?>(null), app,
                    mutableStateOf(0L), mutableStateOf(5), questionNumber, questionClicked, examView, scaffoldState
                )
            )
        }
        val nodes = ComposeNodes(activity)
        // The click needs a placed node, so the test polls frames until the number "2" appears
        // among the texts.
        waitFor(nodes) { "2" in nodes.texts() }
        nodes.click("2")
        assertEquals(2, questionNumber.value)
        assertEquals(2, subId.value)
        assertFalse(questionClicked.value)
        assertTrue(examView.value)
    }

    /**
     * Two subjects shared by the last two tests; both tap Chemistry, whose subject id is expected
     * to end up in the subject holder as 2.
     */
    private val subjects = listOf(TestSubjectsEntity(TestSubjectId(1, 31, 9), "Physics", 1, 4), TestSubjectsEntity(TestSubjectId(2, 31, 9), "Chemistry", 1, 4))

    @Test
    fun tappedSubjectPicksTheFirstSection() {
        // Starts at 1 (Physics) so the move to Chemistry's 2 is visible; sectionsId starts at 0 so
        // the expected 7 can only come from the tap.
        val subIdTemp = mutableStateOf(1)
        val sectionsId = mutableStateOf(0)
        // A single section; after Chemistry is tapped, sectionsId is expected to hold 7 taken from
        // it.
        val sections = listOf(TestSectionsEntity(TestSectionId(7, 2, 9, 0, 31), 0, null, null, null, null, null, 0, 0, timeLimit = null))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The callback given to QuestionSubjectsItems is what writes the tapped subject's
            // subjectStructureId into subIdTemp, so the asserted 2 arrives through this lambda.
            LazyRow { QuestionSubjectsItems(mutableStateOf(subjects), subIdTemp, sectionsId, mutableStateOf(sections)) { subIdTemp.value = it.testSubjectId.subjectStructureId } }
        }
        val nodes = ComposeNodes(activity)
        waitFor(nodes) { "Chemistry" in nodes.texts() }
        nodes.click("Chemistry")
        assertEquals(2, subIdTemp.value)
        assertEquals(7, sectionsId.value)
    }

    @Test
    fun tappedSubjectWithNoSectionsYet() {
        val subId = mutableStateOf(1)
        // Starts at 7 so that the expected 0 shows the tap reset it when the section list is
        // empty.
        val sectionsId = mutableStateOf(7)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // SubjectsLazyListContent returns the LazyRow's content and takes no callback here, so
            // the composable itself must write subId for the 2 below to hold.
            LazyRow(content = SubjectsLazyListContent(mutableStateOf(subjects), subId, sectionsId, mutableStateOf(emptyList())))
        }
        val nodes = ComposeNodes(activity)
        waitFor(nodes) { "Chemistry" in nodes.texts() }
        nodes.click("Chemistry")
        assertEquals(2, subId.value)
        assertEquals(0, sectionsId.value)
    }
}
