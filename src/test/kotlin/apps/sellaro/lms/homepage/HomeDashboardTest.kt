/*
 * Drives ScheduleViewModel's GetOnGoingAndUpcomingEvents handling against a mock server and checks
 * which of today's tests and live classes become the major events. A dispatcher answers the
 * test-schedule path with three tests and every other path with three classes, recording each
 * requested path. The view model is built from real repositories, an in-memory Room database and
 * shared preferences, with the admission number stored first so the class request can name the
 * student. The test then checks the event list, the ongoing-test flag written to preferences, and
 * that exactly two distinct paths were asked for.
 */
package apps.sellaro.lms.homepage

import android.app.Application
import android.content.Context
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
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.liveClasses.schedules.data.ScheduleRepositoryImpl
import apps.sellaro.lms.liveClasses.schedules.domain.usecase.GetScheduleUseCase
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleEvent
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.test.data.TestRepositoryImpl
import apps.sellaro.lms.test.usecase.GetScheduleDetailsWebUseCase
import apps.sellaro.lms.test.usecase.GetTestScheduleUseCase
import apps.sellaro.lms.unixTimeStamp.data.GetUnixTimeStampRepositoryImpl
import apps.sellaro.lms.unixTimeStamp.domain.usecase.GetUnixTimeStampUseCase
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/**
 * Job 9: the home dashboard's "major events" (HomepageScreen sends GetOnGoingAndUpcomingEvents on resume): today's
 * time-bound tests that are on or to come, then today's live classes that are neither missed nor over.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeDashboardTest {
    @Test
    fun todaysOpenTimeBoundTestsAndClassesAreTheMajorEvents() {
        // Test times are relative to now: test 1 runs from an hour ago to an hour ahead, test 2
        // starts in an hour, test 3 ended an hour ago; only test 1 is expected, so a Practice test
        // is left out even while still to come, and an ended time-bound test is left out too.
        val now = System.currentTimeMillis()
        val tests = """[{"studentTestId":"1","testName":"Unit test","testCategory":{"category":"Time Bound"},"isCompleted":false,
            "startDateinMillis":"${now - 3_600_000}","endDateinMillis":"${now + 3_600_000}"},
            {"studentTestId":"2","testName":"Practice","testCategory":{"category":"Practice"},"isCompleted":false,
            "startDateinMillis":"${now + 3_600_000}","endDateinMillis":"${now + 7_200_000}"},
            {"studentTestId":"3","testName":"Missed","testCategory":{"category":"Time Bound"},"isCompleted":false,
            "startDateinMillis":"${now - 7_200_000}","endDateinMillis":"${now - 3_600_000}"}]"""
        // Of the three classes only c2, with status upcoming, is expected; the completed and the
        // missed one are dropped.
        val classes = """{"success":true,"data":[{"classId":"c1","name":"Optics","classStatus":"completed"},
            {"classId":"c2","name":"Waves","classStatus":"upcoming"},{"classId":"c3","name":"Heat","classStatus":"missed"}]}"""
        val backend = Backend()
        val paths = mutableListOf<String>()
        // A dispatcher rather than a queue of responses, because the two requests can arrive in
        // either order; each is answered by its path.
        backend.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // MockWebServer dispatches on its own threads, so the list is locked while a path
                // is added.
                synchronized(paths) { paths.add(request.path!!) }
                return json(if (request.path!!.contains("getScheduleDetailsWeb")) tests else classes)
            }
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        // commit writes synchronously, so the admission number is in place before the view model
        // is built; it shows up as A9 in the classes path asserted below.
        prefs.edit().putString("adm_no", "A9").commit()
        // allowMainThreadQueries lets Room's DAOs be used on the Robolectric main thread without
        // throwing.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val session = SessionManagerImpl(prefs)
        val lms = backend.api(LMSApi::class.java)
        val testRepository = TestRepositoryImpl(lms)
        val vm = ScheduleViewModel(GetScheduleUseCase(ScheduleRepositoryImpl(backend.api(LiveClassesApi::class.java))),
            GetUnixTimeStampUseCase(GetUnixTimeStampRepositoryImpl(lms)), prefs, session, SavedStateHandle(), PaymentStatusRepositoryImpl(lms, prefs),
            UAMTokenApiImpl(session, backend.api(UAMTokenApi::class.java), backend.api(GatewayApi::class.java), db), app,
            GetScheduleDetailsWebUseCase(testRepository), db.getScheduleTestDao(), GetTestScheduleUseCase(testRepository), db.getTestDetailsDao())

        vm.onEvent(ScheduleEvent.GetOnGoingAndUpcomingEvents(true, "homepage_screen", true))
        // Waits for the major-events loading flag to fall; the list and preferences are read only
        // after that.
        idleUntil { !vm.scheduleState.value.isMajorEventsLoading }

        val events = vm.scheduleState.value.majorEventsList
        // Tests come before classes: each pair is the type and the name, taken from the test
        // response when there is one and from the live class otherwise.
        assertEquals(listOf("TEST" to "Unit test", "LIVE CLASS" to "Waves"),
            events.map { it.type to (it.testScheduleResponse?.testName ?: it.liveClassData?.name) })
        // An ongoing time-bound test also sets ongoing_test_status to yes in preferences.
        assertEquals("yes", prefs.getString("ongoing_test_status", null))
        val today = LocalDate.now()
        // Compared as a set since the two requests may finish in either order; both carry today's
        // date, the tests as ISO dates and the classes as separate day, month and year numbers.
        assertEquals(setOf("/v1/test/getScheduleDetailsWeb?startDate=$today&endDate=$today",
            "/api/v1/students/A9/myclasses?day=${today.dayOfMonth}&month=${today.monthValue}&year=${today.year}"), paths.toSet())
    }
}
