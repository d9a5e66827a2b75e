package apps.sellaro.lms.liveClasses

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
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.liveClasses.schedules.domain.usecase.GetScheduleUseCase
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleEvent
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.test.data.TestRepositoryImpl
import apps.sellaro.lms.test.modal.TestCategory
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.usecase.GetScheduleDetailsWebUseCase
import apps.sellaro.lms.test.usecase.GetTestScheduleUseCase
import apps.sellaro.lms.unixTimeStamp.data.GetUnixTimeStampRepositoryImpl
import apps.sellaro.lms.unixTimeStamp.domain.usecase.GetUnixTimeStampUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 42: the schedule lists all of the day's live classes of the student, finished ones included. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScheduleTest {
    private fun viewModel(backend: Backend): ScheduleViewModel {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        prefs.edit().putString("adm_no", "A42").commit()
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val session = SessionManagerImpl(prefs)
        val lms = backend.api(LMSApi::class.java)
        val tests = TestRepositoryImpl(lms)
        return ScheduleViewModel(GetScheduleUseCase(ScheduleRepositoryImpl(backend.api(LiveClassesApi::class.java))),
            GetUnixTimeStampUseCase(GetUnixTimeStampRepositoryImpl(lms)), prefs, session, SavedStateHandle(), PaymentStatusRepositoryImpl(lms, prefs),
            UAMTokenApiImpl(session, backend.api(UAMTokenApi::class.java), backend.api(GatewayApi::class.java), db), app,
            GetScheduleDetailsWebUseCase(tests), db.getScheduleTestDao(), GetTestScheduleUseCase(tests), db.getTestDetailsDao())
    }

    @Test
    fun classesOfTheChosenDayAreListed() {
        val backend = Backend(json("""{"success":true,"data":[{"classId":"c1","name":"Optics","classStatus":"completed"},{"classId":"c2","name":"Waves","classStatus":"upcoming"}]}"""))
        val vm = viewModel(backend)
        vm.onEvent(ScheduleEvent.GetMyClasses(16, 12, 2026))
        idleUntil { vm.scheduleState.value.scheduleResponse != null }
        assertEquals(listOf("c1", "c2"), vm.scheduleState.value.scheduleResponse!!.data.map { it.classId })
        assertEquals(false, vm.scheduleState.value.isMyClassesLoading)
        assertEquals("/api/v1/students/A42/myclasses?day=16&month=12&year=2026", backend.path())
    }

    @Test
    fun classWithoutStartTimeAndTestWithoutCategoryNameAreMerged() {
        val backend = Backend()
        val vm = viewModel(backend)
        val merged = vm.mergeLiveClassesAndTestData(arrayListOf(ScheduleData(classId = "c1", classStartTime = "10:00:00 AM"), ScheduleData(classId = "c2")),
            listOf(TestScheduleResponse(testName = "Unit test 1", testCategory = TestCategory(categoryId = "k1"))), "live_class_tests_schedules")
        assertEquals(listOf("c2", "c1"), merged.map { it.liveClassData?.classId })
    }
}
