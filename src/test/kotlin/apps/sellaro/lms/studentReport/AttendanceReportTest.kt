/*
 * Two checks of the attendance code. The first stores an admission number under "adm_no" and
 * builds the attendance view model without sending any event, so the load must start on
 * construction and put that stored number into the query. The second composes a month cell and a
 * day cell inside a LazyColumn. It reads the messages logged under "trackingEnabled" twice: once
 * after the first idle pass and once after two clicks. This separates events fired on display from
 * events fired on a tap.
 */
package apps.sellaro.lms.studentReport

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.apis.LiveClassesApi
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.liveClasses.attendance.domain.modal.LCAttendanceData
import apps.sellaro.lms.liveClasses.attendance.domain.modal.presentation.LiveClassAttendanceViewModel
import apps.sellaro.lms.liveClasses.attendance.domain.modal.usecase.GetStudentAttendanceReportUseCase
import apps.sellaro.lms.liveClasses.data.LiveClassAttendanceRepositoryImpl
import apps.sellaro.lms.studentReport.attendanceReports.data.AttendanceRepositorylmpl
import apps.sellaro.lms.studentReport.attendanceReports.presentation.AttendanceViewModel
import apps.sellaro.lms.studentReport.attendanceReports.screen.AttendanceDayItem
import apps.sellaro.lms.studentReport.attendanceReports.screen.MonthItemContent
import apps.sellaro.lms.studentReport.attendanceReports.usecase.AttendanceUseCase
import apps.sellaro.lms.studentReport.attendanceReports.usecase.GetAttendanceUsecase
import com.google.firebase.FirebaseApp
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** Job 34: the signed-in student's attendance is loaded when the report opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttendanceReportTest {
    @Test
    fun attendanceOfTheSignedInStudentIsLoaded() {
        val backend = Backend(json("""{"studentID":"A42","overallAttendance":"92","classAttendance":[{"subject":"Physics","status":"P"}]}"""))
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        // This must run before the view model is built, since nothing later asks it to load; the
        // stored value ends up as the studentID query value.
        prefs.edit().putString("adm_no", "A42").commit()
        val vm = AttendanceViewModel(AttendanceUseCase(GetAttendanceUsecase(AttendanceRepositorylmpl(backend.api(LMSApi::class.java)))), prefs)
        idleUntil { vm.attendanceState.value.Attendance != null }
        assertEquals("Physics", vm.attendanceState.value.Attendance!!.classAttendance.single().subject)
        assertEquals("/v1/student/getAttendance?studentID=A42", backend.path())
    }

    /** The calendar's day and month cells send their analytics events (logged under "trackingEnabled") on a tap, not on display. */
    @Test
    fun dayAndMonthEventsAreSentOnATapOnly() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        FirebaseApp.initializeApp(app)  // the events report to analytics, whose class must not fail to load
        val backend = Backend(json("""{"success":true,"data":[]}"""))
        val vm = LiveClassAttendanceViewModel(GetStudentAttendanceReportUseCase(LiveClassAttendanceRepositoryImpl(backend.api(LiveClassesApi::class.java))),
            app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE))
        // Day 5 of the current month is the date the day cell shows, which is why the click
        // further down looks for the text "5".
        val day = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 5) }
        val months = listOf(LCAttendanceData(id = "3", attendiePercent = "85"))
        // clicked starts at -1, so no month is selected on the first composition; the single total
        // state is passed for three parameters.
        val (clicked, total) = mutableStateOf(-1) to mutableStateOf(0)
        val overall = mutableStateOf("90")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LazyColumn {
                // MonthItemContent returns a function of the item scope and an index, called here
                // with this item's scope and index 0; the day item below is built the same way.
                item { MonthItemContent(months, clicked, {}, total, total, total, vm, activity, "90")(this, 0) }
                item { AttendanceDayItem(listOf(listOf(day)), 7, arrayListOf(), vm, activity, overall)(this, 0) }
            }
        }
        // Composition runs before the first read, so any event logged on display would already
        // appear and fail the empty-list check.
        val screen = ComposeNodes(activity).apply { idle() }
        fun events() = ShadowLog.getLogsForTag("trackingEnabled").map { it.msg }
        assertEquals(listOf<String>(), events())
        screen.click("5")
        screen.click("MAR")
        // The order follows the clicks, date before month, and each message is compared exactly as
        // logged, with the "false/" prefix included.
        assertEquals(listOf("false/date_selected", "false/month_selected"), events())
    }
}
