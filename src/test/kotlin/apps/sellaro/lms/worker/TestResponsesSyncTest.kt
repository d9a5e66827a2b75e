/*
 * Runs TestResponsesSyncWorker for real against an in-memory Room database and a local server.
 * sync() seeds attempt 31 with two questions, builds the worker through the factory with input
 * data naming student test 31, and runs doWork on the calling thread until it returns. Each test
 * then checks the worker's result, the recorded request body and the synced-results table. Rows a
 * test adds on its own, such as the download and schedule rows, must be inserted before sync() so
 * the worker sees them.
 */
package apps.sellaro.lms.worker

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import apps.sellaro.lms.Backend
import apps.sellaro.lms.TestResponsesSyncWorkerFactory
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.domain.entity.OnGoingTestAttemptEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataId
import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity
import apps.sellaro.lms.assessments.domain.entity.TestDownloadEntity
import apps.sellaro.lms.assessments.onlineAssessmentsUsecase
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.json
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Job 17: an attempt kept on the device is sent to the LMS in the background and recorded as synced. The worker is made by
 * the app's TestResponsesSyncWorkerFactory, as WorkManager makes it; its sync event goes to Firebase Analytics, whose
 * default app ILApplication.onCreate starts (the plain test Application does not, so the test starts it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TestResponsesSyncTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
    /**
     * Each test gets a fresh database, because JUnit makes a new instance per test method;
     * allowMainThreadQueries lets the test call the DAOs on its own thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    private fun sync(backend: Backend): ListenableWorker.Result {
        // The default Firebase app must exist before the worker runs, since its sync event goes to
        // Analytics.
        FirebaseApp.initializeApp(app)
        // Attempt 31 is for test 9, started at 5000 with 600 spent.
        db.onGoingTestAttemptedDao.insert(OnGoingTestAttemptEntity(31, "Unit test 1", paper = "P1", attemptStartTime = 5_000, spentTime = 600, testId = 9))
        // Question 101 is visited and answered "B", while 102 is not visited; the first test
        // expects only 101 to be sent.
        db.testQuestionDataDao.insertAll(listOf(
            QuestionDataEntity(QuestionDataId(1, 9, 1, 31, 101, "Physics"), isVisited = true, response = "B", marks = 4.0, qNo = 1),
            QuestionDataEntity(QuestionDataId(1, 9, 1, 31, 102, "Physics"), isVisited = false, qNo = 2)))
        val useCases = onlineAssessmentsUsecase(backend.api(LMSApi::class.java), prefs, db)
        val factory = TestResponsesSyncWorkerFactory(db, prefs, useCases)
        val executor = Executors.newSingleThreadExecutor()
        // The parameters are built by hand: the input names student test 31, and the progress and
        // foreground updaters return futures that are never completed, which is enough because the
        // result is read straight from doWork.
        val parameters = WorkerParameters(UUID.randomUUID(), workDataOf("unsyncedStudentTestId" to 31), emptyList(),
            WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.IO, WorkManagerTaskExecutor(executor),
            factory, { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        // The cast holds because the factory maps this class name to a TestResponsesSyncWorker.
        val worker = factory.createWorker(app, TestResponsesSyncWorker::class.java.name, parameters) as TestResponsesSyncWorker
        // runBlocking calls the suspending doWork directly, without going through WorkManager's
        // scheduling.
        return runBlocking { worker.doWork() }
    }

    @Test
    fun unsentAttemptIsSubmittedWithTheVisitedQuestions() {
        val backend = Backend(json("""{"message":"ok","success":"true","status":true}"""))
        val result = sync(backend)
        // The output data carries the synced id; the default of -1 would show the key is missing.
        assertEquals(31, result.outputData.getInt("success_sync_student_testId", -1))
        assertTrue(result is ListenableWorker.Result.Success)
        val request = backend.server.takeRequest()
        assertEquals("/v4/test/studentTestFinish", request.path)
        val body = request.body.readUtf8()
        // The body must have SUBMIT status and question 101, and "102" must not appear anywhere,
        // so unvisited questions are left out.
        assertTrue(body, body.contains("\"testStatus\":\"SUBMIT\"") && body.contains("\"testQuestionId\":101") && !body.contains("102"))
        // A success row is recorded under the attempt's test name.
        assertEquals(listOf("Unit test 1"), db.testResponsesSyncSuccessDao.getAll().map { it.testName })
    }

    @Test
    fun refusedSyncFailsAndKeepsTheAttempt() {
        // A 500 reply makes the worker return Failure.
        assertTrue(sync(Backend(json("{}", 500))) is ListenableWorker.Result.Failure)
        assertTrue(db.testResponsesSyncSuccessDao.getAll().isEmpty())
        // After the failure, the attempt is still in the ongoing table, so a later run can retry
        // it.
        assertEquals("Unit test 1", db.onGoingTestAttemptedDao.getOnGoingTestAttemptById(31).testName)
    }

    @Test
    fun attemptDownloadedAndTakenOfflineIsSentAsOfflineWithItsScheduleTimes() {
        // The download row marks attempt 31 as downloaded. The schedule row gives it an OFFLINE
        // mode, 900 spent, marks of 40 and times in milliseconds.
        db.testDownloadDao.insertAll(listOf(TestDownloadEntity(studentTestId = 31, testId = 9)))
        db.scheduleTestDao.insertAll(listOf(ScheduleTestEntity(4, "Offline test", "P2", "Time Bound", "OFFLINE", 0, 60, 0, 40, false, 31, 60, 1, 0,
            0.0, 9, 900, 0, 0, attemptStartTime = 7_000_000, attemptEndTime = 7_600_000, studentTestEndTime = 0)))
        val backend = Backend(json("""{"message":"ok","success":"true","status":true}"""))
        assertTrue(sync(backend) is ListenableWorker.Result.Success)
        val body = backend.body()
        // The times are sent as strings in seconds: 7_000_000 / 1000 gives "7000" and 7_600_000 /
        // 1000 gives "7600". spentTime is 900 from the schedule row, not the attempt's 600.
        assertTrue(body, listOf("\"testStatus\":\"OFFLINE\"", "\"spentTime\":900", "\"attemptStartTime\":\"7000\"", "\"attemptEndTime\":\"7600\"")
            .all { body.contains(it) })
        // Both the name and the marks of 40 come from the schedule row.
        assertEquals(listOf("Offline test" to 40), db.testResponsesSyncSuccessDao.getAll().map { it.testName to it.marks })
    }
}
