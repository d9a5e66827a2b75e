/*
 * Builds InstructionViewModel with homeWorkId 31 in its route arguments and no event sent, then
 * waits for its result. So the instructions must be fetched when the view model is created. The
 * test then checks the message, that loading has ended, and the recorded request's path and
 * homeWorkId query.
 */
package apps.sellaro.lms.assignments

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assignments.online.domain.usecase.InstructionUseCase
import apps.sellaro.lms.assignments.online.model.InstructionViewModel
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 38: the instructions of the online assignment the route names are shown when the screen opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssignmentInstructionsTest {
    @Test
    fun instructionsOfTheRoutesAssignmentAreShown() {
        val backend = Backend(json("""{"message":"Answer all 10 questions","status":"ok"}"""))
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        // No event is sent after construction; the result awaited below can only come from a fetch
        // the view model starts itself.
        val vm = InstructionViewModel(SavedStateHandle(mapOf("homeWorkId" to "31")), InstructionUseCase(backend.api(LMSApi::class.java)), prefs)
        idleUntil { vm.instructionUIState.value.result != null }
        assertEquals("Answer all 10 questions", vm.instructionUIState.value.result!!.message)
        assertEquals(false, vm.instructionUIState.value.isLoading)
        // takeRequest returns the one request the server recorded, and its URL is split into path
        // and query for the checks.
        val url = backend.server.takeRequest().requestUrl!!
        assertEquals("/v1/homework/instructions", url.encodedPath)
        assertEquals("31", url.queryParameter("homeWorkId"))
    }
}
