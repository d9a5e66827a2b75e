/*
 * Checks the previous-year-questions view model, and one of its composables, against a SelfLearn
 * fixture that answers each request path with fixed JSON and records what was sent. Each test
 * builds PreviousQuestionsViewModel from the fixture's repository, prefs, session and feedback,
 * sends InitialPYQ, and polls with idleUntil until the state settles before it reads the recorded
 * requests. In the first test the order is load, then selectOption, then SubmitAnswer, because the
 * submitted answer is the option already chosen for index 0. The third test renders
 * BodyOfThePreviousQuestions in a Robolectric activity and drives it through its semantics nodes.
 */
package apps.sellaro.selflearnv21.pyq

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.SavedStateHandle
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.idleUntil
import apps.sellaro.selflearnv21.SelfLearn
import apps.sellaro.selflearnv21.pyq.presentation.BodyOfThePreviousQuestions
import apps.sellaro.selflearnv21.pyq.presentation.PreviousQuestionsEvents
import apps.sellaro.selflearnv21.pyq.presentation.PreviousQuestionsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Job 61: a chapter's previous-year questions load page by page, and an answer is stored marked right or wrong. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreviousYearQuestionsTest {
    @Test
    fun questionsOfTheChapterLoadAndAnAnswerIsMarked() {
        // The reply is one page of two questions, q1 with B as the answer and q2 with C. Both the
        // count and the list paths return it, and with totalPages 1 exactly one list request is
        // expected, which single() below checks.
        val page = """{"status":true,"currentPage":1,"totalPages":1,"data":[{"question_id":"q1","question":{"correct_answer":["B"]}},{"question_id":"q2","question":{"correct_answer":["C"]}}]}"""
        // The attempted-questions reply has an empty data list, so loading starts from the first
        // page. The previousYearQuestions path is there to answer the answer post with true.
        val sl = SelfLearn("/api/pelrorex/getAttemptedQuestions" to """{"status":true,"data":[]}""", "/questions/getAllQuestionsCount" to page,
            "/questions/getAllQuestions" to page, "/api/pelrorex/previousYearQuestions" to "true")
        // commit() writes synchronously, so the ids are in prefs before the view model reads them.
        // Subject 3, chapter 34 and target exam 9 then show in the first request's query, and
        // chapter 34 shows in the list body.
        sl.prefs.edit().putString("subject_id", "3").putString("chapter_id", "34").putString("TARGET_EXAM_ID", "9").commit()
        val vm = PreviousQuestionsViewModel(sl.previousQuestions, sl.prefs, sl.session, SavedStateHandle(), sl.feedback)
        vm.onEvent(PreviousQuestionsEvents.InitialPYQ)
        // Reading the list before isLoading clears could see it empty or half filled.
        idleUntil { !vm.previousQuestionState.value.isLoading }
        assertEquals(listOf("q1", "q2"), vm.previousQuestionState.value.questionList.map { it.questionId })
        // The recorded requests are in send order, and the attempted-questions call comes first,
        // before any question load.
        val loads = sl.requests()
        // This test does not write examId=4 or gradeId=11. Only subjectId, chapterId and
        // targetExamId echo the prefs set above.
        assertEquals("/api/pelrorex/getAttemptedQuestions?examId=4&gradeId=11&subjectId=3&chapterId=34&targetExamId=9", loads[0].path)
        val questions = loads.single { it.path == "/questions/getAllQuestions" }.body.readUtf8()
        // The list body must ask for page 1 and carry the chapter id inside a JSON array, as [34].
        // The assertion message is the whole body.
        assertTrue(questions, questions.contains(""""pageNumber":1""") && questions.contains("[34]"))

        // Option A is chosen for the question at index 0. Since q1's answer is B, the submission
        // has to be marked wrong.
        vm.selectOption(0, "A")
        vm.onEvent(PreviousQuestionsEvents.SubmitAnswer(0, "q1"))
        // The wait ends when the server has seen one more request than the loads already recorded,
        // that is, the answer post.
        idleUntil { sl.backend.server.requestCount > loads.size }
        val answer = sl.backend.server.takeRequest().body.readUtf8()
        // A against the correct B gives isCorrectAnswer false, sent next to the question id and
        // the raw answer.
        assertTrue(answer, answer.contains(""""questionId":"q1"""") && answer.contains(""""userAnswers":"A"""") && answer.contains(""""isCorrectAnswer":false"""))
        // Besides the request, the q1 entry held in the view model's state must carry the same
        // verdict.
        assertEquals(false, vm.previousQuestionState.value.questionList[0].question!!.isCorrectAnswer)
    }

    /** Resuming at page 3 loads pages 2 and 1 before it (it asked for page 0 after page 2: the page counter went down twice). */
    @Test
    fun resumingAtALaterPageLoadsEachEarlierPage() {
        // Every page request gets this same reply of one question on page 3 of 3. Each load
        // therefore appends q1 once more, and the list length counts the loads.
        val page = """{"status":true,"currentPage":3,"totalPages":3,"data":[{"question_id":"q1","question":{"correct_answer":["B"]}}]}"""
        // pyqLeftPagesDto.currentPage is 3, so loading resumes at page 3 rather than page 1. q1 is
        // listed as already attempted.
        val sl = SelfLearn("/api/pelrorex/getAttemptedQuestions" to """{"status":true,"pyqLeftPagesDto":{"currentPage":3},"data":[{"questionId":"q1","isAttempted":true}]}""",
            "/questions/getAllQuestionsCount" to page, "/questions/getAllQuestions" to page)
        val vm = PreviousQuestionsViewModel(sl.previousQuestions, sl.prefs, sl.session, SavedStateHandle(), sl.feedback)
        vm.onEvent(PreviousQuestionsEvents.InitialPYQ)
        // A size of 3 means one question from each of pages 3, 2 and 1.
        idleUntil { vm.previousQuestionState.value.questionList.size == 3 }
        // The page number is pulled from each list request body, in the order the requests were
        // sent.
        val pages = sl.requests().filter { it.path == "/questions/getAllQuestions" }
            .map { Regex(""""pageNumber":(\d+)""").find(it.body.readUtf8())!!.groupValues[1] }
        // The pages go down by one per request and stop at 1, with no page 0.
        assertEquals(listOf("3", "2", "1"), pages)
    }

    /** A picked option turns the question's Skip into Submit, as a tap then submits (it stayed Skip: the question changes in place). */
    @OptIn(ExperimentalMaterialApi::class)
    @Test
    fun thePickedOptionTurnsSkipIntoSubmit() {
        // This question has two answer options, so two option views are rendered.
        val page = """{"status":true,"currentPage":1,"totalPages":1,"data":[{"question_id":"q1","question_type":"single correct mcq","question":{"answer_options":["A","B"],"correct_answer":["2"]}}]}"""
        val sl = SelfLearn("/api/pelrorex/getAttemptedQuestions" to """{"status":true,"data":[]}""", "/questions/getAllQuestionsCount" to page,
            "/questions/getAllQuestions" to page, "/api/pelrorex/previousYearQuestions" to "true")
        val vm = PreviousQuestionsViewModel(sl.previousQuestions, sl.prefs, sl.session, SavedStateHandle(), sl.feedback)
        vm.onEvent(PreviousQuestionsEvents.InitialPYQ)
        // The composable below indexes questionList[0], so the load must have finished before
        // setContent.
        idleUntil { !vm.previousQuestionState.value.isLoading }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // State is passed as a lambda and the index as a constant 0. The callbacks this test
            // does not use are empty lambdas, and the sheet starts hidden.
            BodyOfThePreviousQuestions({ vm.previousQuestionState.value }, vm.previousQuestionState.value.questionList[0], { 0 }, vm::onEvent,
                vm::selectOption, {}, vm::runTimer, modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
                isFeedbackBottomSheetOpenFun = {}, isFeedbackBottomSheetOpens = false)
        }
        // ui gives the rendered texts and semantics nodes that the assertions and the click below
        // use.
        val ui = ComposeNodes(activity)
        // Twenty steps of 16 ms advance the main looper by 320 ms, enough frames for composition
        // and recomposition to finish.
        fun frames() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        frames()
        // On failure the message lists every text shown.
        assertTrue(ui.texts().toString(), "Skip" in ui.texts())
        // The first option: the first clickable without a text or a description (the options show in web views).
        ui.nodes().first { n -> SemanticsActions.OnClick in n.config && ui.nodes(n).none { SemanticsProperties.Text in it.config || SemanticsProperties.ContentDescription in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The frames run again so the recomposition after the click is drawn before the texts are
        // read.
        frames()
        assertTrue(ui.texts().toString(), "Submit" in ui.texts())
    }
}
