/*
 * Builds LiveClassAttendanceViewModel on a mock backend and checks that it loads the student's
 * attendance summary with no event sent, using the admission number from preferences and the
 * current year.
 */
package apps.sellaro.lms.liveClasses

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.LiveClassesApi
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.liveClasses.attendance.domain.modal.presentation.LiveClassAttendanceViewModel
import apps.sellaro.lms.liveClasses.attendance.domain.modal.usecase.GetStudentAttendanceReportUseCase
import apps.sellaro.lms.liveClasses.data.LiveClassAttendanceRepositoryImpl
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 46: the live-class attendance summary of the student is loaded for the current year. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveClassAttendanceTest {
    @Test
    fun summaryOfTheCurrentYearIsLoaded() {
        // One summary row; its attendiePercent of 90 is what the state is expected to carry.
        val backend = Backend(json("""{"success":true,"data":[{"_id":"A42","totalClass":"40","attendiePercent":"90"}]}"""))
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        // Stored before the view model is built, since loading begins on construction with no
        // event sent; the value appears as A42 in the path.
        prefs.edit().putString("adm_no", "A42").commit()
        val vm = LiveClassAttendanceViewModel(GetStudentAttendanceReportUseCase(LiveClassAttendanceRepositoryImpl(backend.api(LiveClassesApi::class.java))), prefs)
        idleUntil { vm.liveClassAttendanceState.value.liveClassAttendanceResponse != null }
        assertEquals("90", vm.liveClassAttendanceState.value.liveClassAttendanceResponse!!.data.single().attendiePercent)
        assertEquals(false, vm.liveClassAttendanceState.value.isAttendanceLoading)
        // The year is read from Calendar at run time, so this matches whatever year the test runs
        // in; the path keeps its slash before the query.
        assertEquals("/api/v1/students/A42/attendence-summary/?year=${Calendar.getInstance().get(Calendar.YEAR)}", backend.path())
    }
}
