package apps.sellaro.lms.test

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.TestResponsesSyncWorkerFactory
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.data.TestsDetialRepositoryImp
import apps.sellaro.lms.assessments.data.response.test.TestRequest
import apps.sellaro.lms.assessments.domain.usecase.GetTestUseCase
import apps.sellaro.lms.assessments.onlineAssessmentsUsecase
import apps.sellaro.lms.assignments.online.domain.usecase.NumericalRangeUseCase
import apps.sellaro.lms.assignments.online.domain.usecase.TestInstructionUseCase
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor
import apps.sellaro.lms.core.session.SessionManagerImpl
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.test.data.TestRepositoryImpl
import apps.sellaro.lms.test.presentation.TestEvents
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.test.usecase.GetScheduleDetailsWebUseCase
import apps.sellaro.lms.test.usecase.GetTestScheduleUseCase
import apps.sellaro.lms.unixTimeStamp.data.GetUnixTimeStampRepositoryImpl
import apps.sellaro.lms.unixTimeStamp.domain.usecase.GetUnixTimeStampUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 13: the student's tests are listed from the LMS and kept on the device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TestsListTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    @Test
    fun scheduledTestsAreListedAndStored() {
        val backend = Backend(json("""{"status":true,"paginationDetails":{"hasMoreRecords":false},"data":[{"testListType":"UPCOMING",
            "testId":9,"testName":"Unit test 1","testmode":"ONLINE","testTypeId":1,"testTypeName":"Main","testPatternId":1,
            "testPatternName":"JEE","testCategory":1,"testCategoryName":"Weekly","testStartDate":"2026-12-20 10:00:00.0",
            "testEndDate":"2026-12-20 13:00:00.0","testDuration":180,"testCompleted":false,"scheduleDetails":[],"syllabustest":[]}]}"""))
        val lms = backend.api(LMSApi::class.java)
        val tests = TestsDetialRepositoryImp(lms, db.testDetailsDao, db.scheduleTestDao, db.syllabusTestDao, db.chaptersTestDao, db.testDownloadDao, prefs)
        val useCases = onlineAssessmentsUsecase(lms, prefs, db)
        val viewModel = TestViewModel(app, TestResponsesSyncWorkerFactory(db, prefs, useCases), InternetConnectivityMonitor(app),
            GetTestUseCase(tests), GetTestScheduleUseCase(TestRepositoryImpl(lms)), useCases, NumericalRangeUseCase(lms),
            TestInstructionUseCase(lms), GetScheduleDetailsWebUseCase(TestRepositoryImpl(lms)), db.testDetailsDao, db.scheduleTestDao, prefs,
            db.testQuestionDataDao, db.testDownloadDao, db.testInstructionsDao, db.onGoingTestAttemptedDao, SavedStateHandle(), app, db,
            GetUnixTimeStampUseCase(GetUnixTimeStampRepositoryImpl(lms)), SessionManagerImpl(prefs), tests)
        viewModel.onEvent(TestEvents.GetTests(TestRequest(1, 10, "SCHEDULED", 1)))
        idleUntil { viewModel.testState.value.testDetails != null }
        val request = backend.server.takeRequest()
        assertEquals("POST /v3/test/getStudentTest?", "${request.method} ${request.path}")
        assertTrue(request.body.readUtf8().contains("\"status\":\"SCHEDULED\""))
        assertEquals(listOf("Unit test 1"), viewModel.testState.value.testDetails!!.map { it.testName })
        assertEquals(listOf(9), db.testDetailsDao.getAll().map { it.testId })
    }
}
