/*
 * Checks that building the notices view model requests the notices for the stored admission
 * number, and that a refused request surfaces the error text from the reply body. A helper writes
 * A42 to the shared preferences before the view model reads them. In the failure test, the opening
 * request fails first; event collection starts only afterwards, so only the explicit reload's
 * outcome is checked.
 */
package apps.sellaro.lms.notices

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.notices.representation.NoticesEvents
import apps.sellaro.lms.notices.representation.NoticesUIEvents
import apps.sellaro.lms.notices.representation.NoticesViewModel
import apps.sellaro.lms.notices.repository.NoticesImpl
import apps.sellaro.lms.notices.usecase.GetNoticesUseCase
import apps.sellaro.lms.notices.usecase.NoticesUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 80: the student's notices are loaded when the screen opens; a refused request shows the server's error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoticesTest {
    /**
     * Builds the chain from use case to repository on the LMSApi proxy of the given backend, with
     * A42 stored first so the opening request has a student id.
     */
    private fun viewModel(backend: Backend): NoticesViewModel {
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        prefs.edit().putString("adm_no", "A42").commit()
        return NoticesViewModel(NoticesUseCase(GetNoticesUseCase(NoticesImpl(backend.api(LMSApi::class.java)))), prefs)
    }

    @Test
    fun noticesOfTheStudentAreLoaded() {
        // One notice is served; the assertions require the data list to hold exactly that one,
        // with its title intact.
        val backend = Backend(json("""{"status":true,"data":[{"id":7,"title":"Holiday on Monday","createdOn":1700000000000}]}"""))
        val vm = viewModel(backend)
        idleUntil { vm.noticesState.value.notices != null }
        assertEquals("Holiday on Monday", vm.noticesState.value.notices!!.data!!.single().title)
        // The admission number is sent as the studentId query parameter.
        assertEquals("/v2/notice/circular?studentId=A42", backend.path())
    }

    @Test
    fun refusedRequestShowsTheServersError() {
        // The first reply answers the opening load; the second, a 404 with an error field, answers
        // the GetNotices event.
        val backend = Backend(json("{}", 500), json("""{"error":"Student not found"}""", 404))
        val vm = viewModel(backend)
        // The test waits for the opening request to finish and for loading to stop, so the 500's
        // handling is over before collection starts.
        idleUntil { backend.server.requestCount == 1 && !vm.noticesState.value.isLoading }
        val events = mutableListOf<NoticesUIEvents>()
        // Collection starts after the first failure, so any event from the 500 is not expected in
        // this list.
        CoroutineScope(Dispatchers.Main.immediate).launch { vm.eventFlow.collect { events += it } }
        vm.onEvent(NoticesEvents.GetNotices("A42"))
        idleUntil { events.isNotEmpty() }
        // single() demands exactly one event, carrying the 404 body's error text rather than a
        // generic message.
        assertEquals(NoticesUIEvents.ShowSnackbar(UiText.DynamicString("Student not found")), events.single())
        assertEquals(false, vm.noticesState.value.isLoading)
    }
}
