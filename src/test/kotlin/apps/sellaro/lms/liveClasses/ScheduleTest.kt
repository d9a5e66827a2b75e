/*
 * Exercises the live class schedule view model three ways: loading one day's classes from the
 * backend, merging classes with test schedules, and running the list content against a deep-linked
 * class id that is not in the list. A helper builds the view model over one backend, the shared
 * preferences holding admission number A42, and a fresh in-memory database for each call. Most
 * collaborators are only there to satisfy the constructor. The last test also builds a test view
 * model and calls the lazy list content outside any composition, against a scope whose item
 * functions are stubs.
 */
package apps.sellaro.lms.liveClasses

import android.app.Application
import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.TestResponsesSyncWorkerFactory
import apps.sellaro.lms.apis.GatewayApi
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.apis.LiveClassesApi
import apps.sellaro.lms.apis.UAMTokenApi
import apps.sellaro.lms.assessments.data.TestsDetialRepositoryImp
import apps.sellaro.lms.assessments.domain.usecase.GetTestUseCase
import apps.sellaro.lms.assessments.onlineAssessmentsUsecase
import apps.sellaro.lms.assignments.online.domain.usecase.NumericalRangeUseCase
import apps.sellaro.lms.assignments.online.domain.usecase.TestInstructionUseCase
import apps.sellaro.lms.auth.data.repository.PaymentStatusRepositoryImpl
import apps.sellaro.lms.auth.data.repository.UAMTokenApiImpl
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.liveClasses.schedules.data.ScheduleRepositoryImpl
import apps.sellaro.lms.liveClasses.schedules.domain.model.LiveClassesAndTestsResponse
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.liveClasses.schedules.domain.usecase.GetScheduleUseCase
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleEvent
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleLazyContent
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleState
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.test.data.TestRepositoryImpl
import apps.sellaro.lms.test.modal.TestCategory
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.test.usecase.GetScheduleDetailsWebUseCase
import apps.sellaro.lms.test.usecase.GetTestScheduleUseCase
import apps.sellaro.lms.unixTimeStamp.data.GetUnixTimeStampRepositoryImpl
import apps.sellaro.lms.unixTimeStamp.domain.usecase.GetUnixTimeStampUseCase
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 42: the schedule lists all of the day's live classes of the student, finished ones included. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScheduleTest {
    /**
     * Every call stores A42 and builds a new in-memory database, so no rows or DAO state carry
     * over between tests. The session manager, the payment status repository and the view model
     * all read the same preferences object.
     */
    private fun viewModel(backend: Backend): ScheduleViewModel {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        prefs.edit().putString("adm_no", "A42").commit()
        // Room rejects queries on the main thread unless allowMainThreadQueries() is set, and
        // Robolectric runs the test and the view model's main-thread work on one thread.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val session = SessionManagerImpl(prefs)
        val lms = backend.api(LMSApi::class.java)
        val tests = TestRepositoryImpl(lms)
        // GetScheduleUseCase is the only part built on LiveClassesApi; the timestamp, payment,
        // test schedule and token collaborators all go through the one LMSApi proxy.
        return ScheduleViewModel(GetScheduleUseCase(ScheduleRepositoryImpl(backend.api(LiveClassesApi::class.java))),
            GetUnixTimeStampUseCase(GetUnixTimeStampRepositoryImpl(lms)), prefs, session, SavedStateHandle(), PaymentStatusRepositoryImpl(lms, prefs),
            UAMTokenApiImpl(session, backend.api(UAMTokenApi::class.java), backend.api(GatewayApi::class.java), db), app,
            GetScheduleDetailsWebUseCase(tests), db.getScheduleTestDao(), GetTestScheduleUseCase(tests), db.getTestDetailsDao())
    }

    @Test
    fun classesOfTheChosenDayAreListed() {
        // One completed and one upcoming class are served, so the assertions show a completed
        // class is kept rather than filtered out.
        val backend = Backend(json("""{"success":true,"data":[{"classId":"c1","name":"Optics","classStatus":"completed"},{"classId":"c2","name":"Waves","classStatus":"upcoming"}]}"""))
        val vm = viewModel(backend)
        // The three arguments appear in the query in this order as day, month and year, and the
        // admission number comes from the preferences.
        vm.onEvent(ScheduleEvent.GetMyClasses(16, 12, 2026))
        idleUntil { vm.scheduleState.value.scheduleResponse != null }
        // The reply order c1, c2 is kept: neither the completed status nor anything else reorders
        // or drops a class here.
        assertEquals(listOf("c1", "c2"), vm.scheduleState.value.scheduleResponse!!.data.map { it.classId })
        // The loading flag must be cleared once the response is stored; a flag left on would keep
        // the screen in its loading state.
        assertEquals(false, vm.scheduleState.value.isMyClassesLoading)
        assertEquals("/api/v1/students/A42/myclasses?day=16&month=12&year=2026", backend.path())
    }

    @Test
    fun classWithoutStartTimeAndTestWithoutCategoryNameAreMerged() {
        // No replies are queued, since only the merge function is called and its result is checked
        // directly.
        val backend = Backend()
        val vm = viewModel(backend)
        // c1 has a start time and c2 has none; the one test schedule has a category id but no
        // category name. The last argument is passed as it stands.
        val merged = vm.mergeLiveClassesAndTestData(arrayListOf(ScheduleData(classId = "c1", classStartTime = "10:00:00 AM"), ScheduleData(classId = "c2")),
            listOf(TestScheduleResponse(testName = "Unit test 1", testCategory = TestCategory(categoryId = "k1"))), "live_class_tests_schedules")
        // The result holds exactly two entries, both live classes, with the class lacking a start
        // time placed ahead of c1. So the nameless test adds no entry of its own, and an entry
        // with a null liveClassData would break the match.
        assertEquals(listOf("c2", "c1"), merged.map { it.liveClassData?.classId })
    }

    @OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
    @Test
    fun deepLinkedClassNotInTheListOpensAndJoinsNothing() {
        val backend = Backend()
        val vm = viewModel(backend)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        // This is a separate in-memory database from the one the helper gave the schedule view
        // model, so the test view model's DAOs share no rows with it.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val lms = backend.api(LMSApi::class.java)
        val tests = TestsDetialRepositoryImp(lms, db.testDetailsDao, db.scheduleTestDao, db.syllabusTestDao, db.chaptersTestDao, db.testDownloadDao, prefs)
        val useCases = onlineAssessmentsUsecase(lms, prefs, db)
        val testVm = TestViewModel(app, TestResponsesSyncWorkerFactory(db, prefs, useCases), InternetConnectivityMonitor(app),
            GetTestUseCase(tests), GetTestScheduleUseCase(TestRepositoryImpl(lms)), useCases, NumericalRangeUseCase(lms),
            TestInstructionUseCase(lms), GetScheduleDetailsWebUseCase(TestRepositoryImpl(lms)), db.testDetailsDao, db.scheduleTestDao, prefs,
            db.testQuestionDataDao, db.testDownloadDao, db.testInstructionsDao, db.onGoingTestAttemptedDao, SavedStateHandle(), app, db,
            GetUnixTimeStampUseCase(GetUnixTimeStampRepositoryImpl(lms)), SessionManagerImpl(prefs), tests)
        // c9 stands for a deep-linked class; the state passed below lists only c1, so the lookup
        // can never match.
        vm.classId.value = "c9"
        val eventSheet = mutableStateOf(false)
        // ScheduleLazyContent is called as a plain function and returns a LazyListScope extension,
        // which is then run directly without any composition. The event sheet flag starts false so
        // the assertion can tell whether the content opened it.
        ScheduleLazyContent(ScheduleState(schedulesList = listOf(LiveClassesAndTestsResponse(liveClassData = ScheduleData(classId = "c1")))), vm, eventSheet,
            testVm, BackdropScaffoldState(BackdropValue.Concealed), mutableStateOf(false), MainScope(), ModalBottomSheetState(ModalBottomSheetValue.Hidden, Density(1f)),
            app, mutableStateOf(ScheduleData()), {}, 0, NavHostController(app), mutableStateOf(TestScheduleResponse()), mutableStateOf(false), mutableStateOf(false),
            mutableStateOf(true))(object : LazyListScope {
                // Both overrides discard their content, so no header or item is ever composed.
                // Only the code the returned lambda runs before emitting items is exercised.
                override fun stickyHeader(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {}
                override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyItemScope.(Int) -> Unit) {}
            })
        // The event sheet stays closed and the deep-link flag stays false: an unmatched class id
        // opens nothing and is not treated as a deep link.
        assertEquals(false to false, eventSheet.value to vm.isFromDeeplink.value)
    }
}
