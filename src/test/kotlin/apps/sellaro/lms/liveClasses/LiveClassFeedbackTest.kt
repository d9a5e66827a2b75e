/*
 * Checks how LiveClassFeedbackViewModel fetches a class's feedback form: the request path carries
 * the stored admission number and the class id, and a refused request ends loading and emits a
 * snackbar. One helper wires the view model to a given mock backend and stores A42 as the
 * admission number; another sends the request and returns the snackbar text for the refusal cases.
 * The two refusal cases show that a JSON error body's error field is preferred over its message,
 * and that a non-JSON error page falls back to a fixed generic text.
 */
package apps.sellaro.lms.liveClasses

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.LiveClassesApi
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.liveClasses.feedback.data.LiveClassesFeedbackRepositoryImpl
import apps.sellaro.lms.liveClasses.feedback.domain.usecase.GetLiveClassesFeedbackDetailsUsecase
import apps.sellaro.lms.liveClasses.feedback.domain.usecase.LiveClassesFeedbackUsecase
import apps.sellaro.lms.liveClasses.feedback.domain.usecase.PostLiveClassesFeedbackDetailsUseCase
import apps.sellaro.lms.liveClasses.feedback.presentation.LiveClassFeedbackUIEvent
import apps.sellaro.lms.liveClasses.feedback.presentation.LiveClassFeedbackViewModel
import apps.sellaro.lms.liveClasses.feedback.presentation.LiveClassesFeedbackEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 45: the feedback form of a live class is fetched for the student; a refusal shows the server's error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveClassFeedbackTest {
    /**
     * Writes adm_no before building, so every request path names A42; each test passes in its own
     * Backend.
     */
    private fun viewModel(backend: Backend): LiveClassFeedbackViewModel {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        prefs.edit().putString("adm_no", "A42").commit()
        val repository = LiveClassesFeedbackRepositoryImpl(backend.api(LiveClassesApi::class.java))
        return LiveClassFeedbackViewModel(LiveClassesFeedbackUsecase(
            GetLiveClassesFeedbackDetailsUsecase(repository), PostLiveClassesFeedbackDetailsUseCase(repository)), prefs)
    }

    @Test
    fun feedbackFormOfTheClassIsFetchedForTheStudent() {
        // An empty data list still gives a response with status true, which is what this test
        // waits for.
        val backend = Backend(json("""{"status":true,"message":"ok","data":[]}"""))
        val vm = viewModel(backend)
        vm.onEvent(LiveClassesFeedbackEvents.GetLiveClassesFeedbackDetails("ignored", "c7"))
        idleUntil { vm.liveClassesFeedbackState.value.liveClassesFeedbackDetailsResponse != null }
        assertEquals(true, vm.liveClassesFeedbackState.value.liveClassesFeedbackDetailsResponse?.status)
        assertEquals("/api/v1/students/A42/class/c7/feedback", backend.path())
    }

    /** Asks for class c7's feedback form from [backend], and checks that loading ends with a snackbar, whose text it returns. */
    private fun refusal(backend: Backend): UiText {
        val vm = viewModel(backend)
        var event: LiveClassFeedbackUIEvent? = null
        // The collector starts before the event is sent, so the snackbar emitted on failure is not
        // missed; it keeps only the latest event and is left running.
        CoroutineScope(Dispatchers.Main.immediate).launch { vm.eventFlow.collect { event = it } }
        vm.onEvent(LiveClassesFeedbackEvents.GetLiveClassesFeedbackDetails("ignored", "c7"))
        idleUntil { event != null }
        assertEquals(false, vm.liveClassesFeedbackState.value.isFeedbackLoading)
        // The cast fails the test if the event seen is anything other than ShowSnackbar.
        return (event as LiveClassFeedbackUIEvent.ShowSnackbar).uiText
    }

    @Test
    fun refusedRequestShowsTheServersErrorBeforeItsMessage() {
        // A 404 with both fields: the expected text is the error field, Class not found, not the
        // message other.
        assertEquals(UiText.DynamicString("Class not found"), refusal(Backend(json("""{"error":"Class not found","message":"other"}""", 404))))
    }

    @Test
    fun gatewayErrorPageShowsTheGenericError() {
        // A 502 HTML page has no JSON error field to read, so the fixed generic text is expected.
        assertEquals(UiText.DynamicString("Oops! Something went wrong. Please try again."),
            refusal(Backend(json("<html><body>502 Bad Gateway</body></html>", 502))))
    }
}
