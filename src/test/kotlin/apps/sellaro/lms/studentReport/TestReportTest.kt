package apps.sellaro.lms.studentReport

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.studentReport.testReport.data.TestReportRepositoryImpl
import apps.sellaro.lms.studentReport.testReport.domain.usecase.GetTestReportUseCase
import apps.sellaro.lms.studentReport.testReport.domain.usecase.TestReportUseCase
import apps.sellaro.lms.studentReport.testReport.presentation.TestReportViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 31: the report of the test the route names is loaded when the screen opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TestReportTest {
    @Test
    fun reportOfTheRoutesTestIsLoaded() {
        val backend = Backend(json("""[{"schedule":3,"paper":"P1","studentTestId":"st9","subjectDetails":[]}]"""))
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        val vm = TestReportViewModel(TestReportUseCase(GetTestReportUseCase(TestReportRepositoryImpl(backend.api(LMSApi::class.java)))),
            prefs, SavedStateHandle(mapOf("testId" to "t5", "testName" to "Unit test 1")))
        idleUntil { vm.testReportState.value.testReportResponseState != null }
        assertEquals("st9", vm.testReportState.value.testReportResponseState!!.single().studentTestId)
        assertEquals("/v1/reports/getTestReport?testId=t5", backend.path())
    }
}
