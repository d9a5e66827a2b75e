/*
 * Checks that TestScoreAnalysisViewModel loads the question-wise analysis as soon as it is built,
 * taking the student test id from its saved state. No load event is sent in either test, so
 * construction alone starts the request. On success the result lands in scoreAnalysisUIState with
 * loading off. A server error becomes a ShowSnackbar event on eventFlow, and loading is also
 * switched off.
 */
package apps.sellaro.lms.test

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.test.testanalysis.impl.TestScoreAnalysisRepositorylmpl
import apps.sellaro.lms.test.testanalysis.usecase.TestScoreAnalaysisUseCase
import apps.sellaro.lms.test.testanalysis.viewmodel.TestScoreAnalysisUIEvent
import apps.sellaro.lms.test.testanalysis.viewmodel.TestScoreAnalysisViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 20: the question-wise analysis of a finished test is loaded for its student test id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TestScoreAnalysisTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)

    /**
     * Saved state gives student test id 77, which shows up in the request path, and a test name.
     * The same preferences go both to the use case and to the view model.
     */
    private fun viewModel(backend: Backend) = TestScoreAnalysisViewModel(
        SavedStateHandle(mapOf("studentTestId" to "77", "testName" to "Unit 1")),
        TestScoreAnalaysisUseCase(TestScoreAnalysisRepositorylmpl(backend.api(LMSApi::class.java)), prefs), prefs
    )

    @Test
    fun analysisOfTheTestReachesTheScreen() {
        // Here score and total are JSON strings, and the assertion compares the score to "42".
        // subjectAnalysis holds one empty object.
        val backend = Backend(json("""{"score":"42","total":"60","subjectAnalysis":[{}]}"""))
        val viewModel = viewModel(backend)
        // Nothing is called on the view model before this wait, because the load starts from
        // construction.
        idleUntil { viewModel.scoreAnalysisUIState.value.result != null }
        assertEquals("/v1/test/getStudentTestScoreAnalysis?&studentTestId=77", backend.path())
        assertEquals("42", viewModel.scoreAnalysisUIState.value.result!!.score)
        assertFalse(viewModel.scoreAnalysisUIState.value.isLoading)
    }

    @Test
    fun serverErrorShowsASnackbarAndStopsLoading() {
        // Status 500 with an empty JSON body, which is the error path.
        val backend = Backend(json("{}", 500))
        var event: TestScoreAnalysisUIEvent? = null
        val viewModel = viewModel(backend)
        // Collects on the main dispatcher into the local event variable, so the one-off event is
        // recorded while idleUntil runs the loopers.
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.eventFlow.collect { event = it } }
        idleUntil { event != null }
        // Stops the collector once the event has been seen, so it does not outlive the test.
        job.cancel()
        assertTrue(event is TestScoreAnalysisUIEvent.ShowSnackbar)
        assertFalse(viewModel.scoreAnalysisUIState.value.isLoading)
    }
}
