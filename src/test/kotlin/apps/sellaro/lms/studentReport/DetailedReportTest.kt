/*
 * Builds the detailed-report view model with testId 55 in its saved state and a backend queued
 * with two responses. It then waits until the second response, the benchmark, has reached the
 * state. The two path checks read the recorded requests in order: the analysis for test 55 first,
 * then the benchmark, whose totalScore query value comes from the first response.
 */
package apps.sellaro.lms.studentReport

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.DownloadReportApi
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.studentReport.detailedReport.data.DetailedReportRepositoryImpl
import apps.sellaro.lms.studentReport.detailedReport.domain.usecase.DetailedReportUseCase
import apps.sellaro.lms.studentReport.detailedReport.domain.usecase.GetReportDetailedAnalysisUseCase
import apps.sellaro.lms.studentReport.detailedReport.presentation.DetailedReportViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 32: the detailed analysis of the route's test is loaded, then the benchmark for the student's total score. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailedReportTest {
    @Test
    fun analysisThenBenchmarkOfTheScoreAreLoaded() {
        // The first body holds one paper whose schedule_wise_report.all_subjects.score.score is
        // 142; that number reappears as totalScore=142 in the second request. The second body
        // answers the benchmark call with message "ok".
        val backend = Backend(json("""{"status":true,"data":[{"paper":"P1","schedule_wise_report":{"all_subjects":{"score":{"score":142}}}}]}"""),
            json("""{"status":true,"message":"ok"}"""))
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        val vm = DetailedReportViewModel(app, SavedStateHandle(mapOf("testId" to "55")), DetailedReportUseCase(GetReportDetailedAnalysisUseCase(
            DetailedReportRepositoryImpl(backend.api(LMSApi::class.java), backend.api(DownloadReportApi::class.java)))), prefs)
        // Waiting on the benchmark covers both loads, since the benchmark request carries a score
        // taken from the analysis.
        idleUntil { vm.detailedReportState.value.testBenchmarkResponse != null }
        assertEquals("P1", vm.detailedReportState.value.reportDetailedReportResponse!!.data.single().paper)
        assertEquals("ok", vm.detailedReportState.value.testBenchmarkResponse!!.message)
        assertEquals("/v3/reports/getStudentAdminReports?testId=55", backend.path())
        assertEquals("/v1/test/getTestBenchmarkResult?testId=55&totalScore=142", backend.path())
    }
}
