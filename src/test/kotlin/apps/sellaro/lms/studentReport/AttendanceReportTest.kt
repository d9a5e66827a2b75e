package apps.sellaro.lms.studentReport

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.studentReport.attendanceReports.data.AttendanceRepositorylmpl
import apps.sellaro.lms.studentReport.attendanceReports.presentation.AttendanceViewModel
import apps.sellaro.lms.studentReport.attendanceReports.usecase.AttendanceUseCase
import apps.sellaro.lms.studentReport.attendanceReports.usecase.GetAttendanceUsecase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 34: the signed-in student's attendance is loaded when the report opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttendanceReportTest {
    @Test
    fun attendanceOfTheSignedInStudentIsLoaded() {
        val backend = Backend(json("""{"studentID":"A42","overallAttendance":"92","classAttendance":[{"subject":"Physics","status":"P"}]}"""))
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        prefs.edit().putString("adm_no", "A42").commit()
        val vm = AttendanceViewModel(AttendanceUseCase(GetAttendanceUsecase(AttendanceRepositorylmpl(backend.api(LMSApi::class.java)))), prefs)
        idleUntil { vm.attendanceState.value.Attendance != null }
        assertEquals("Physics", vm.attendanceState.value.Attendance!!.classAttendance.single().subject)
        assertEquals("/v1/student/getAttendance?studentID=A42", backend.path())
    }
}
