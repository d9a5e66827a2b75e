/*
 * Tests the test-report view model, always built by one helper with a saved state naming test t5,
 * against a backend holding one canned response. One test checks the loaded list and the request
 * path, one checks that a failed response still clears the loading flag, and one composes the
 * report screen and reads its texts. The screen test needs the same view model in two places:
 * passed in directly, and placed in a ViewModelStore reachable through LocalViewModelStoreOwner.
 */
package apps.sellaro.lms.studentReport

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.studentReport.testReport.data.TestReportRepositoryImpl
import apps.sellaro.lms.studentReport.testReport.domain.usecase.GetTestReportUseCase
import apps.sellaro.lms.studentReport.testReport.domain.usecase.TestReportUseCase
import apps.sellaro.lms.studentReport.testReport.presentation.TestReportScreen
import apps.sellaro.lms.studentReport.testReport.presentation.TestReportViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 31: the report of the test the route names is loaded when the screen opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TestReportTest {
    /**
     * All three tests go through here, so the route arguments stay the same; testId t5 shows up as
     * the testId query of the request.
     */
    private fun viewModel(backend: Backend): TestReportViewModel {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        return TestReportViewModel(TestReportUseCase(GetTestReportUseCase(TestReportRepositoryImpl(backend.api(LMSApi::class.java)))),
            prefs, SavedStateHandle(mapOf("testId" to "t5", "testName" to "Unit test 1")))
    }

    @Test
    fun reportOfTheRoutesTestIsLoaded() {
        val backend = Backend(json("""[{"schedule":3,"paper":"P1","studentTestId":"st9","subjectDetails":[]}]"""))
        val vm = viewModel(backend)
        idleUntil { vm.testReportState.value.testReportResponseState != null }
        assertEquals("st9", vm.testReportState.value.testReportResponseState!!.single().studentTestId)
        assertEquals("/v1/reports/getTestReport?testId=t5", backend.path())
    }

    /** A failed load ends the loading, so the screen's spinner goes. */
    @Test
    fun aFailedLoadEndsTheLoading() {
        val backend = Backend(json("""{"message":"No report"}""", 500))
        val vm = viewModel(backend)
        // Requiring requestCount == 1 ties the wait to the request having reached the backend, so
        // the flag is read after the load was attempted rather than before it starts.
        idleUntil { backend.server.requestCount == 1 && !vm.testReportState.value.isTestReportLoading }
        assertEquals(false, vm.testReportState.value.isTestReportLoading)
    }

    /** The screen shows a report of one paper (it indexed entry 1 of the one-entry list). */
    @Test
    fun onePaperReportIsShown() {
        // subjectDetails holds one "All Subjects" row of 40 marks out of 100, so the screen has a
        // subject row to render.
        val backend = Backend(json("""[{"schedule":3,"paper":"P1","studentTestId":"st9",
            "subjectDetails":[{"subjectName":"All Subjects","marksAchieved":40,"totalMarks":100}]}]"""))
        val vm = viewModel(backend)
        idleUntil { vm.testReportState.value.testReportResponseState != null }
        // The screen's top bar takes the view model from the view model store.
        val store = ViewModelStore().also {
            // The factory hands back the already-built vm, and the lookup by class stores it in
            // the store, so a later lookup of TestReportViewModel from the screen gets that same
            // instance.
            ViewModelProvider(it, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
            })[TestReportViewModel::class.java]
        }
        val owner = object : ViewModelStoreOwner { override val viewModelStore = store }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { TestReportScreen(rememberNavController(), model = vm) }
        }
        val texts = ComposeNodes(activity).apply { idle() }.texts()
        // Both "Summary" and "P 1" must appear; on failure the message lists every text that was
        // rendered.
        assertTrue(texts.toString(), "Summary" in texts && "P 1" in texts)
    }
}
