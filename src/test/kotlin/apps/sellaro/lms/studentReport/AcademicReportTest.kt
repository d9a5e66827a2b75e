/*
 * Builds the academic-report view model on a backend that answers with one canned JSON body, sends
 * the report event for student A42 and waits for the state to fill. The checks then tie the JSON's
 * overallPerformance to the state, confirm the loading flag has been cleared, and confirm the
 * request path the backend recorded.
 */
package apps.sellaro.lms.studentReport

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.studentReport.academicReports.presentation.AcademicReportEvents
import apps.sellaro.lms.studentReport.academicReports.presentation.AcademicReportViewModel
import apps.sellaro.lms.studentReport.academicReports.repository.AcedamicReportRepositoryimpl
import apps.sellaro.lms.studentReport.academicReports.usecase.AcademicReportUsecase
import apps.sellaro.lms.studentReport.academicReports.usecase.GetAcadamicReportUsecase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 33: the subject-wise academic report is loaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AcademicReportTest {
    @Test
    fun subjectWiseReportIsLoaded() {
        // The subject list is empty, so the check rests on overallPerformance alone: 71.5 in the
        // JSON must reach the state as the float 71.5f.
        val backend = Backend(json("""{"status":true,"data":{"overallPerformance":71.5,"subjectDetails":[]}}"""))
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        val vm = AcademicReportViewModel(AcademicReportUsecase(GetAcadamicReportUsecase(AcedamicReportRepositoryimpl(backend.api(LMSApi::class.java)))),
            prefs, SessionManagerImpl(prefs))
        vm.onEvent(AcademicReportEvents.GetAcademicReport("A42"))
        // The load runs asynchronously, so this wait must come before any assert reads the state.
        // isLoading is checked separately afterwards, because data being present does not by
        // itself show the flag was reset.
        idleUntil { vm.academicReportState.value.AcademicReport != null }
        assertEquals(71.5f, vm.academicReportState.value.AcademicReport!!.data!!.overallPerformance)
        assertEquals(false, vm.academicReportState.value.isLoading)
        assertEquals("/v2/reports/getSubjectwiseTestsReport", backend.path())
    }
}
