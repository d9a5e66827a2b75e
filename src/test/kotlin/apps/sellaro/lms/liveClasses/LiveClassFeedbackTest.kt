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
        val backend = Backend(json("""{"status":true,"message":"ok","data":[]}"""))
        val vm = viewModel(backend)
        vm.onEvent(LiveClassesFeedbackEvents.GetLiveClassesFeedbackDetails("ignored", "c7"))
        idleUntil { vm.liveClassesFeedbackState.value.liveClassesFeedbackDetailsResponse != null }
        assertEquals(true, vm.liveClassesFeedbackState.value.liveClassesFeedbackDetailsResponse?.status)
        assertEquals("/api/v1/students/A42/class/c7/feedback", backend.path())
    }

    @Test
    fun refusedRequestShowsTheServersErrorBeforeItsMessage() {
        val vm = viewModel(Backend(json("""{"error":"Class not found","message":"other"}""", 404)))
        var event: LiveClassFeedbackUIEvent? = null
        CoroutineScope(Dispatchers.Main.immediate).launch { vm.eventFlow.collect { event = it } }
        vm.onEvent(LiveClassesFeedbackEvents.GetLiveClassesFeedbackDetails("ignored", "c7"))
        idleUntil { event != null }
        assertEquals(UiText.DynamicString("Class not found"), (event as LiveClassFeedbackUIEvent.ShowSnackbar).uiText)
        assertEquals(false, vm.liveClassesFeedbackState.value.isFeedbackLoading)
    }

    @Test
    fun gatewayErrorPageShowsTheGenericError() {
        val vm = viewModel(Backend(json("<html><body>502 Bad Gateway</body></html>", 502)))
        var event: LiveClassFeedbackUIEvent? = null
        CoroutineScope(Dispatchers.Main.immediate).launch { vm.eventFlow.collect { event = it } }
        vm.onEvent(LiveClassesFeedbackEvents.GetLiveClassesFeedbackDetails("ignored", "c7"))
        idleUntil { event != null }
        assertEquals(UiText.DynamicString("Oops! Something went wrong. Please try again."), (event as LiveClassFeedbackUIEvent.ShowSnackbar).uiText)
        assertEquals(false, vm.liveClassesFeedbackState.value.isFeedbackLoading)
    }
}
