/*
 * Covers three parts of practice. First, PracticeQuestionViewModel, built from SavedStateHandle
 * arguments, starts a practice request at construction and resumes from the answered questions in
 * the reply. Second, StaticKeyboard, composed alone, reports the keys it types. Third,
 * PracticeQueEndViewModel fetches the topic's report when it gets its event, using ids read from
 * preferences. The two view model tests check the SelfLearn fixture's recorded requests; the
 * keyboard test needs no backend.
 */
package apps.sellaro.selflearnv21.practiceInRevise

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.idleUntil
import apps.sellaro.selflearnv21.SelfLearn
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionEvents
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionViewModel
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQueEndViewModel
import apps.sellaro.selflearnv21.practiceInRevise.repository.SubmitAndGetPracticeQuestionRepositoryImpl
import apps.sellaro.selflearnv21.practiceInRevise.screen.StaticKeyboard
import apps.sellaro.selflearnv21.practiceInRevise.usecase.GetPracticeQuestionResponseUseCase
import apps.sellaro.selflearnv21.practiceInRevise.usecase.GetPracticeReportUsecase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 60: practice resumes at the topic's answered questions and level; the end screen shows the topic's report. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PracticeQuestionsTest {
    @Test
    fun practiceResumesAtTheReachedLevel() {
        // The reply holds two answered questions: q1 at level 1, answered correctly, and q2 at
        // level 2, answered wrongly.
        val sl = SelfLearn("/api/practice/submitAndGetPracticeQuestions" to
            """{"status":true,"data":[{"question_id":"q1","orderId":0,"level":1,"isCorrectAnswer":true},{"question_id":"q2","orderId":1,"level":2,"isCorrectAnswer":false}]}""")
        // The navigation arguments are strings; chapterId "34" and topicId "77" must reach the
        // request body as numbers.
        val vm = PracticeQuestionViewModel(sl.feedback, GetPracticeQuestionResponseUseCase(SubmitAndGetPracticeQuestionRepositoryImpl(sl.pelroRex)), sl.prefs, sl.session,
            SavedStateHandle(mapOf("subjectId" to "3", "chapterId" to "34", "topicId" to "77", "topicName" to "Lens", "subTopicCount" to "2")))
        // The question load starts from construction, so the test waits for its loading flag to
        // clear.
        idleUntil { !vm.isLoadingGetQuestion.value }
        assertEquals(listOf("q1", "q2"), vm.questionList.value.map { it.questionId })
        // Only q1 is correct, so the count is 1.
        assertEquals(1, vm.numberOfCorrectAnswer.value)
        // Index 1 and level 2 match the last entry, q2, with orderId 1 and level 2.
        assertEquals(1, vm.currentQuestionIndex.value)
        assertEquals(2, vm.currentLevel.value)
        // The first request under /api/practice/ is picked out, in case the fixture records other
        // calls too.
        val request = sl.requests().first { it.path!!.startsWith("/api/practice/") }
        // The body is read once into a string, because reading consumes it.
        val body = request.body.readUtf8()
        assertEquals("/api/practice/submitAndGetPracticeQuestions?version=v4", request.path)
        // The body is passed as the failure message. The keys are the lowercase chapterid and
        // topicid, with unquoted numbers.
        assertTrue(body, body.contains(""""chapterid":34""") && body.contains(""""topicid":77"""))
    }

    /** The minus key of an empty numerical answer types '-' (it threw: the empty answer was parsed as a whole number). */
    @Test
    fun minusOnAnEmptyAnswerTypesMinus() {
        // Collects every character the keyboard reports through onClick.
        val typed = mutableListOf<Char>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The case under test is an empty answer on the numeric keyboard.
        activity.setContent { StaticKeyboard(input = "", onClick = { typed += it }, isNumericType = true) }
        val ui = ComposeNodes(activity)
        ui.idle()
        // The key is found by its "-" label.
        ui.click("-")
        // Exactly one character, the minus sign, must be typed.
        assertEquals(listOf('-'), typed)
    }

    @Test
    fun reportOfTheTopicIsShown() {
        val sl = SelfLearn("/api/practice/getPracticeAnalysis" to """{"status":true,"data":{"topicId":77,"correct":5,"notAnswered":1}}""")
        // This view model takes its ids from preferences, not from SavedStateHandle. examId=4 and
        // gradeId=11 in the path come from the fixture.
        sl.prefs.edit().putString("subject_id", "3").putString("chapter_id", "34").putString("topic_id", "77").commit()
        val vm = PracticeQueEndViewModel(GetPracticeReportUsecase(SubmitAndGetPracticeQuestionRepositoryImpl(sl.pelroRex)), sl.prefs, sl.session, SavedStateHandle())
        vm.onEvent(PracticeQuestionEvents.GetPracticeReportEvent)
        // The report arrives after the event returns, so the state is polled.
        idleUntil { vm.practiceReportState.value.practiceReportResponse != null }
        assertEquals(5, vm.practiceReportState.value.practiceReportResponse!!.data!!.correct)
        assertEquals(false, vm.practiceReportState.value.isLoading)
        // single() also asserts that the event made exactly one request.
        assertEquals("/api/practice/getPracticeAnalysis?examId=4&gradeId=11&subjectId=3&chapterId=34&topicId=77", sl.requests().single().path)
    }
}
