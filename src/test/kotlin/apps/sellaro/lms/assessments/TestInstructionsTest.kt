/*
 * Checks how TestInstructionViewModel loads a test's instructions online and offline, with a
 * Backend with queued replies and an in-memory database. The open helper builds the view model
 * from route arguments in a SavedStateHandle, sends GetInstructions with the online flag, and
 * waits until loading ends with a result. Online, the instructions must be shown and then stored
 * under student test 31. Offline with nothing stored, a connection message must come back without
 * any request.
 */
package apps.sellaro.lms.assessments

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.model.TestInstructionEvents
import apps.sellaro.lms.assessments.model.TestInstructionViewModel
import apps.sellaro.lms.assignments.online.domain.usecase.TestInstructionUseCase
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 14: a test's instructions come from the LMS and are kept for opening it offline. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TestInstructionsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    /**
     * The route values are strings; scheduleId 8 goes into the request, and studentTestId 31 is
     * the key the stored instructions are read back by.
     */
    private fun open(backend: Backend, online: Boolean) = TestInstructionViewModel(InternetConnectivityMonitor(app),
        SavedStateHandle(mapOf("studentTestId" to "31", "scheduleId" to "8", "instructionId" to "4")),
        TestInstructionUseCase(backend.api(LMSApi::class.java)), db.testInstructionsDao, db.testDownloadDao, db.scheduleTestDao, db, prefs
    ).apply {
        onEvent(TestInstructionEvents.GetInstructions(online))
        // Waits for both the end of loading and a non-null result, since either alone may be seen
        // mid-way.
        idleUntil { !instructionUIState.value.isLoading && instructionUIState.value.result != null }
    }

    @Test
    fun instructionsAreFetchedShownAndKept() {
        val backend = Backend(json("""{"status":true,"message":"","data":{"instructionText":"Read well","instructionId":4}}"""))
        val viewModel = open(backend, true)
        // The expected path includes the "?&" exactly as the request is built.
        assertEquals("/v3/test/getStudentTestInstruction?&scheduleId=8&forDownload=false", backend.path())
        assertEquals("Read well", viewModel.instructionUIState.value.result!!.data!!.instructionText)
        // Storing happens after the state is shown, so the row is polled for, not read once.
        idleUntil { db.testInstructionsDao.getTestInstructionsForDownloadedTest(31) != null }  // kept after the state is shown
        assertEquals("Read well", db.testInstructionsDao.getTestInstructionsForDownloadedTest(31)!!.instructionText)
    }

    @Test
    fun offlineWithNothingKeptAsksForAConnection() {
        val backend = Backend()
        // Offline with an empty database: the result must carry status false and the connection
        // message, and no request may reach the server.
        val result = open(backend, false).instructionUIState.value.result!!
        assertEquals(false to "Check your internet connection", result.status to result.message)
        assertEquals(0, backend.server.requestCount)
    }
}
