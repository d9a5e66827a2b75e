/*
 * Exercises OnlineAssignmentViewmodel over real use cases and a repository against Backend, using
 * a two-question MCQ paper in one section. opened() builds the view model with route values id 7,
 * homeWorkId 31 and name Algebra, fetches the paper and checks the fetch path, so every test
 * starts with the paper in state. Tests then send OnSkipOrNext and OnFinish events and inspect the
 * save and finish request bodies, or the UI event caught by finish() or refusedNext().
 * AdvancePageCoroutine is also run directly on state holders to check page moves.
 */
package apps.sellaro.lms.assignments.online

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.CMSApi
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assignments.offline.data.repository.CmsRepositoryImpl
import apps.sellaro.lms.assignments.offline.domain.model.usecase.VideoSolutionsUsecase
import apps.sellaro.lms.assignments.online.domain.usecase.FinishAssignmentUsecase
import apps.sellaro.lms.assignments.online.domain.usecase.OnlineAssignmentUsecase
import apps.sellaro.lms.assignments.online.domain.usecase.SaveQuestionResponseUsecase
import apps.sellaro.lms.assignments.online.presentation.AdvancePageCoroutine
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.ui.screens.GetOnlineAssignmentUsecase
import apps.sellaro.lms.ui.screens.OnlineAssignmentRespositoryImpl
import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssignmetEvents
import apps.sellaro.lms.ui.screens.OnlineAssignmetUIEvent
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.ui.screens.QuestionListDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 39: an online assignment is fetched, an answer is saved on "next", and the finish sends the section's tally and
 * leads to the score screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnlineAssignmentAttemptTest {
    /**
     * Each question is worth 4 positive and 1 negative mark, so the two questions make the total
     * of 8.0 the finish tally reports.
     */
    private val paper = json("""[{"sectionId":1,"sectionName":"A","questionListDetails":[
        {"question_type":"MCQ","question_data":{"queId":101,"lmsPostiveMarks":4.0,"lmsNegativemarks":1.0}},
        {"question_type":"MCQ","question_data":{"queId":102,"lmsPostiveMarks":4.0,"lmsNegativemarks":1.0}}]}]""")

    private fun opened(backend: Backend): OnlineAssignmentViewmodel {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        val repository = OnlineAssignmentRespositoryImpl(backend.api(LMSApi::class.java))
        val vm = OnlineAssignmentViewmodel(InternetConnectivityMonitor(app),
            OnlineAssignmentUsecase(GetOnlineAssignmentUsecase(repository), SaveQuestionResponseUsecase(repository), FinishAssignmentUsecase(repository)),
            SessionManagerImpl(prefs), VideoSolutionsUsecase(CmsRepositoryImpl(backend.api(CMSApi::class.java))), prefs,
            SavedStateHandle(mapOf("id" to "7", "homeWorkId" to "31", "assignmentName" to "Algebra")))
        // The fetch for id 7 must appear as studentAssignmentId=7 on the v2.1 path.
        vm.onEvent(OnlineAssignmetEvents.GetOnlineAssignment(7))
        idleUntil { vm.onlineAssignmentState.value.assignmentTestPaper != null }
        assertEquals("/v2.1/homework/getStudentAssignmentTest?studentAssignmentId=7", backend.path())
        return vm
    }

    /**
     * Starts collecting eventFlow before sending OnFinish so the resulting event is not missed. It
     * then waits for an event, cancels the collector, and returns the latest event seen.
     */
    private fun finish(vm: OnlineAssignmentViewmodel): OnlineAssignmetUIEvent? {
        var event: OnlineAssignmetUIEvent? = null
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { vm.eventFlow.collect { event = it } }
        vm.onEvent(OnlineAssignmetEvents.OnFinish(7))
        idleUntil { event != null }
        job.cancel()
        return event
    }

    @Test
    fun answeredAssignmentIsFinishedWithItsTallyAndScored() {
        // Three queued replies, in request order: the paper, the save and the finish.
        val backend = Backend(paper, json("{}"), json("""{"message":"ok"}"""))
        val vm = opened(backend)
        // Answers B, marked correct, on question 0. The save should carry marks 4, the positive
        // mark of queId 101, and homeworkId 31 from the route as a string.
        vm.onEvent(OnlineAssignmetEvents.OnSkipOrNext(0, isLast = true, markForReview = false, response = "B", assignmentId = 7,
            startTime = System.currentTimeMillis() / 1000, selectedAnsCorrectOrWrong = true, questionType = "MCQ"))
        // The next recorded request is expected to be the save, since opened() has already read
        // the fetch.
        val saved = backend.server.takeRequest()
        assertEquals("/v2/homework/createStudentAssignmentQuestion", saved.path)
        val answer = saved.body.readUtf8()
        assertTrue(answer, listOf("\"homeworkId\":\"31\"", "\"response\":\"B\"", "\"assignmentQuestionId\":101", "\"marks\":4").all { answer.contains(it) })

        // Finishing navigates to the score screen with the assignment id and the route's name.
        assertEquals(OnlineAssignmetUIEvent.Navigate("/scoreScreen?studentAssignmentId=7&assignmentName=Algebra"), finish(vm))
        val finished = backend.server.takeRequest()
        assertEquals("/v2/homework/studentAssignmentFinish", finished.path)
        val tally = finished.body.readUtf8()
        // Worked tally: question 101 was answered correctly for 4 marks and 102 never was. That
        // gives correct 1, Incorrect 0, Unattempted 1, postiveMarks 4.0, negativeMarks 0.0 and
        // totalMarks 8.0 (2 × 4).
        assertTrue(tally, listOf("\"assignmentId\":7", "\"correct\":1", "\"Incorrect\":0", "\"Unattempted\":1", "\"postiveMarks\":4.0",
            "\"negativeMarks\":0.0", "\"totalMarks\":8.0").all { tally.contains(it) })
    }

    @Test
    fun refusedFinishShowsTheServersMessageAndStaysOnTheAssignment() {
        // Only two replies: the paper, then a 400 for the finish whose message the snackbar must
        // show.
        val vm = opened(Backend(paper, json("""{"message":"Assignment closed"}""", code = 400)))
        assertEquals(OnlineAssignmetUIEvent.ShowSnackbar(UiText.DynamicString("Assignment closed")), finish(vm))
        // After the refusal the loading flag must drop, leaving the assignment open.
        idleUntil { !vm.onlineAssignmentState.value.isAssignmentLloading }
        assertEquals(false, vm.onlineAssignmentState.value.isAssignmentLloading)
    }

    /** Next on the first question, whose save the server refuses; gives the view model and the event it sent. */
    private fun refusedNext(): Pair<OnlineAssignmentViewmodel, OnlineAssignmetUIEvent?> {
        // The save on next is answered with a 400.
        val vm = opened(Backend(paper, json("""{"message":"Not saved"}""", code = 400)))
        var event: OnlineAssignmetUIEvent? = null
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { vm.eventFlow.collect { event = it } }
        vm.onEvent(OnlineAssignmetEvents.OnSkipOrNext(0, isLast = true, markForReview = false, response = "B", assignmentId = 7,
            startTime = System.currentTimeMillis() / 1000, selectedAnsCorrectOrWrong = true, questionType = "MCQ"))
        idleUntil { event != null }
        job.cancel()
        return vm to event
    }

    @Test
    fun refusedSaveOnNextIsShown() {
        val event = refusedNext().second
        // Only the event's type is checked here, not its text.
        assertTrue("no message: $event", event is OnlineAssignmetUIEvent.ShowSnackbar)
    }

    @Test
    fun visitedSkippedQuestionCostsNoNegativeMarks() {
        val backend = Backend(paper, json("{}"), json("""{"message":"ok"}"""))
        val vm = opened(backend)
        // Advances the page from position 0 over the fetched paper, before question 1 is skipped
        // with an empty response.
        runBlocking { AdvancePageCoroutine(mutableStateOf(0), mutableStateOf(vm.onlineAssignmentState.value.assignmentTestPaper),
            mutableStateOf<QuestionData?>(null), mutableStateOf(0L)).run() }
        vm.onEvent(OnlineAssignmetEvents.OnSkipOrNext(1, isLast = false, markForReview = false, response = "", assignmentId = 7,
            startTime = System.currentTimeMillis() / 1000, selectedAnsCorrectOrWrong = false, questionType = "MCQ"))
        // Takes the save request off the record, so the finish is what is read next.
        backend.server.takeRequest()
        finish(vm)
        val tally = backend.body()
        // A skipped question adds no negative marks even after it has been shown, so negativeMarks
        // stays 0.0.
        assertTrue(tally, tally.contains("\"negativeMarks\":0.0"))
    }

    @Test
    fun refusedSaveOnNextKeepsTheAssignment() {
        val vm = refusedNext().first
        // A fixed pause gives any work that follows the refused save time to run. The paper must
        // still hold both questions afterwards.
        Thread.sleep(300)
        assertEquals(2, vm.onlineAssignmentState.value.assignmentTestPaper?.size)
    }

    @Test
    fun nextOnTheLastQuestionStaysOnIt() {
        // Index 1 is the last of the two questions.
        val position = mutableStateOf(1)
        val shown = mutableStateOf<QuestionData?>(null)
        val questions = mutableStateOf<List<QuestionListDetails>?>(listOf(QuestionListDetails("MCQ"), QuestionListDetails("MCQ")))
        runBlocking { AdvancePageCoroutine(position, questions, shown, mutableStateOf(0L)).run() }
        // Advancing from the last index leaves the position at 1 and sets no question to show.
        assertEquals(1, position.value)
        assertEquals(null, shown.value)
    }
}
