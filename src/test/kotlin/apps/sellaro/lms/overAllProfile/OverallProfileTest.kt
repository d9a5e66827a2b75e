/*
 * Checks that the profile view model requests statistics for the current Monday-to-Sunday week
 * when built, and for the week before after a GetPreviousWeek event. The test rebuilds the
 * expected date range itself from the device calendar, so it holds on any day it runs. The same
 * reply is queued four times because the event may cause more than one request, and the test only
 * requires the previous week to be among them.
 */
package apps.sellaro.lms.overAllProfile

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.overAllProfile.data.OverAllProfileRepositoryImpl
import apps.sellaro.lms.overAllProfile.domain.GetOverAllProfileUsecase
import apps.sellaro.lms.overAllProfile.presentation.ProfileEvent
import apps.sellaro.lms.overAllProfile.presentation.ProfileViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 36: the profile loads the statistics of the Monday-to-Sunday week it shows, and of the previous week when stepped back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OverallProfileTest {
    @Test
    fun weekShownLoadsItsStatisticsAndSteppingBackLoadsThePreviousWeek() {
        // The spread passes four identical replies, enough for the opening request and up to three
        // more after the event.
        val backend = Backend(*Array(4) { json("""{"subjectWiseStat":[],"totalStats":{"totalTestTaken":4}}""") })
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        val vm = ProfileViewModel(GetOverAllProfileUsecase(OverAllProfileRepositoryImpl(backend.api(LMSApi::class.java))), prefs, SessionManagerImpl(prefs))
        idleUntil { vm.profileState.value.overAllProfileResponse != null }
        assertEquals(4, vm.profileState.value.overAllProfileResponse!!.totalStats!!.totalTestTaken)
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // The loop steps back one day at a time until Monday. On a Wednesday it steps back twice;
        // on a Sunday six times; on a Monday not at all.
        val monday = Calendar.getInstance().apply { while (get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) add(Calendar.DAY_OF_YEAR, -1) }
        fun week(): String {
            val start = day.format(monday.time)
            // The end date is six days after Monday, the Sunday, and the copy keeps Monday
            // unchanged for the step back below.
            val end = day.format((monday.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 6) }.time)
            return "/v2/Statistics/getStudentStatistics?startDate=$start&endDate=$end"
        }
        assertEquals(week(), backend.path())
        // The event's requests may come in any order, so the check collects them all rather than
        // reading just the next one.
        vm.onEvent(ProfileEvent.GetPreviousWeek)
        idleUntil { backend.server.requestCount >= 4 }
        assertEquals(true, backend.server.requestCount >= 4)
        // Reads the three paths that follow the opening one, so the previous week's range may sit
        // anywhere among them.
        val rest = List(3) { backend.path() }
        monday.add(Calendar.DAY_OF_YEAR, -7)
        // The message prints the paths actually received, which helps when the expected range is
        // missing.
        assertEquals(rest.toString(), true, week() in rest)
        // Besides the requests, the first day the view model now shows must be the Monday seven
        // days earlier.
        assertEquals(day.format(monday.time), day.format(vm.weekData.first()))
    }
}
