/*
 * Shows EventBottomSheet for a live class forty days ahead and checks that the view model's timer
 * holds the time left until the class starts. The view model is wired as on the schedule screen,
 * with a mock backend, an in-memory database and shared preferences, and the class is parsed from
 * JSON into ScheduleData with its start date as dd-MM-yyyy. After the sheet is composed the main
 * looper is advanced so the countdown can run, then the timer, in milliseconds, is compared with
 * the real gap in minutes.
 */
package apps.sellaro.lms.liveClasses

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.GatewayApi
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.apis.LiveClassesApi
import apps.sellaro.lms.apis.UAMTokenApi
import apps.sellaro.lms.auth.data.repository.PaymentStatusRepositoryImpl
import apps.sellaro.lms.auth.data.repository.UAMTokenApiImpl
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.liveClasses.schedules.data.ScheduleRepositoryImpl
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.liveClasses.schedules.domain.usecase.GetScheduleUseCase
import apps.sellaro.lms.liveClasses.schedules.presentation.EventBottomSheet
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.test.data.TestRepositoryImpl
import apps.sellaro.lms.test.usecase.GetScheduleDetailsWebUseCase
import apps.sellaro.lms.test.usecase.GetTestScheduleUseCase
import apps.sellaro.lms.unixTimeStamp.data.GetUnixTimeStampRepositoryImpl
import apps.sellaro.lms.unixTimeStamp.domain.usecase.GetUnixTimeStampUseCase
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** Job 42: a class of a later month, opened from the schedule, counts down the time left until it starts (the pattern read minutes where the month goes). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountdownLaterMonthTest {
    /**
     * rememberModalBottomSheetState belongs to Material's experimental API, hence the opt-in.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Test
    fun countdownOfAClassInALaterMonthIsTheTimeLeft() {
        val backend = Backend()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val session = SessionManagerImpl(prefs)
        val lms = backend.api(LMSApi::class.java)
        val tests = TestRepositoryImpl(lms)
        val vm = ScheduleViewModel(GetScheduleUseCase(ScheduleRepositoryImpl(backend.api(LiveClassesApi::class.java))),
            GetUnixTimeStampUseCase(GetUnixTimeStampRepositoryImpl(lms)), prefs, session, SavedStateHandle(), PaymentStatusRepositoryImpl(lms, prefs),
            UAMTokenApiImpl(session, backend.api(UAMTokenApi::class.java), backend.api(GatewayApi::class.java), db), app,
            GetScheduleDetailsWebUseCase(tests), db.getScheduleTestDao(), GetTestScheduleUseCase(tests), db.getTestDetailsDao())
        // The expected gap is measured in Asia/Kolkata, so the countdown is checked against that
        // zone's 10:00 AM.
        val now = ZonedDateTime.now(ZoneId.of("Asia/Kolkata"))
        // Forty days ahead always lands in a later month, as no month has forty days; from 5
        // March, for example, this gives 14 April at 10:00:00.000.
        val start = now.plusDays(40).withHour(10).withMinute(0).withSecond(0).withNano(0)
        // startDate uses dd-MM-yyyy, with MM the month, and classStartTime matches the hour set on
        // start.
        val liveClass = Gson().fromJson("""{"classId":"LC105","name":"Thermodynamics","subject":[{"subjectId":1,"subjectName":"PHYSICS"}],
            "classStartTime":"10:00:00 AM","startDate":"${start.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))}","classStatus":"upcoming"}""", ScheduleData::class.java)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            EventBottomSheet({}, rememberModalBottomSheetState(ModalBottomSheetValue.Hidden), liveClass, vm)
        }
        // Advances the main looper in ten 100 ms steps, one second in all, so the composition runs
        // its effects and the timer gets a value.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // Compared in minutes within 2, which absorbs the second of looper time and the moments
        // between reading now and the timer's clock; at 14:30 now, the gap is 40 days less 4.5
        // hours, 57,600 minus 270, or 57,330 minutes.
        assertEquals(Duration.between(now, start).toMinutes().toDouble(), Duration.ofMillis(vm.timer.value).toMinutes().toDouble(), 2.0)
    }
}
