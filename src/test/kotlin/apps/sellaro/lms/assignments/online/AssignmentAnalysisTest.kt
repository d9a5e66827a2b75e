/*
 * Checks that AssignmentAnalysisViewModel loads the analysis for the id in its SavedStateHandle
 * without any explicit event, and how it reports failures. open() builds the view model with
 * stdAssignmentId 77 and a title, over a real repository and use case against Backend. The success
 * test checks the numbers in state and the request's path and query. The two failure tests collect
 * eventFlow and expect a snackbar. It shows either the error field of a JSON body or a fixed
 * fallback text when the body is not JSON.
 */
package apps.sellaro.lms.assignments.online

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.performanceAnalysis.domain.useCases.AssignmentAnalysisUIEvent
import apps.sellaro.lms.performanceAnalysis.domain.useCases.AssignmentAnalysisUseCase
import apps.sellaro.lms.performanceAnalysis.repository.AssignmentAnalysisRepositoryImpl
import apps.sellaro.lms.performanceAnalysis.viewModel.AssignmentAnalysisViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 41: the analysis of the assignment the route names is loaded as the screen opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssignmentAnalysisTest {
    /**
     * Loading starts from construction alone: no test sends an event before waiting on state.
     */
    private fun open(backend: Backend): AssignmentAnalysisViewModel {
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        // The 77 given here must reach the request as studentAssignmentId=77.
        return AssignmentAnalysisViewModel(SavedStateHandle(mapOf("stdAssignmentId" to 77, "assignmentTitle" to "Homework 3")),
            AssignmentAnalysisUseCase(AssignmentAnalysisRepositoryImpl(backend.api(LMSApi::class.java), prefs)))
    }

    @Test
    fun analysisOfTheRoutesAssignmentIsShown() {
        val backend = Backend(json("""{"score":18,"avgScore":12.5,"maxScore":20,"minScore":4,"total":20}"""))
        val vm = open(backend)
        idleUntil { vm.assignmentAnalysisState.value.result != null }
        // Integer fields in the reply come back as doubles: score 18 and maxScore 20 become 18.0
        // and 20.0.
        assertEquals(listOf(18.0, 12.5, 20.0), vm.assignmentAnalysisState.value.result!!.let { listOf(it.score, it.avgScore, it.maxScore) })
        assertEquals(false, vm.assignmentAnalysisState.value.isLoading)
        // requestUrl allows the path and the query parameter to be checked separately.
        val url = backend.server.takeRequest().requestUrl!!
        assertEquals("/v1/homework/getStudentAssignmentAnalysis", url.encodedPath)
        assertEquals("77", url.queryParameter("studentAssignmentId"))
    }

    @Test
    fun refusedAnalysisShowsTheServersError() {
        // The snackbar is expected to show the body's error field, not its message field.
        val vm = open(Backend(json("""{"error":"Assignment not attempted","message":"Not found"}""", code = 404)))
        var event: AssignmentAnalysisUIEvent? = null
        // The collector is launched on Main.immediate, so it subscribes at once, before idleUntil
        // runs queued work. It is cancelled after the wait so it does not outlive the test.
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { vm.eventFlow.collect { event = it } }
        // Waits for both the event and the end of loading, since they may arrive in either order.
        idleUntil { event != null && !vm.assignmentAnalysisState.value.isLoading }
        job.cancel()
        assertEquals(AssignmentAnalysisUIEvent.ShowSnackbar(UiText.DynamicString("Assignment not attempted")), event)
        // A refusal leaves no result in state.
        assertEquals(null, vm.assignmentAnalysisState.value.result)
    }

    @Test
    fun anErrorPageThatIsNotJsonShowsTheFallbackError() {
        // An HTML body cannot be parsed as JSON, so the fixed fallback message is expected
        // instead.
        val vm = open(Backend(json("<html><body>Bad Gateway</body></html>", code = 404)))
        var event: AssignmentAnalysisUIEvent? = null
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { vm.eventFlow.collect { event = it } }
        idleUntil { event != null && !vm.assignmentAnalysisState.value.isLoading }
        job.cancel()
        assertEquals(AssignmentAnalysisUIEvent.ShowSnackbar(UiText.DynamicString("Oops! Something went wrong. Please try again.")), event)
    }
}
