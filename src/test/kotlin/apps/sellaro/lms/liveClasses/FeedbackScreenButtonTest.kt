/*
 * Loads one online class's feedback details from a mock backend into LiveClassFeedbackViewModel,
 * composes FeedbackScreen with that state, taps the feedback button and checks what lands in
 * preferences. The stored value, under last_submitted_on_demand, is a JSON object of the session,
 * class, subject, chapter, topic and feedback ids taken from the loaded record. The test waits for
 * the load to finish before composing, so the screen is drawn with the record already in state.
 */
package apps.sellaro.lms.liveClasses

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LiveClassesApi
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.lms.liveClasses.feedback.data.LiveClassesFeedbackRepositoryImpl
import apps.sellaro.lms.liveClasses.feedback.domain.usecase.GetLiveClassesFeedbackDetailsUsecase
import apps.sellaro.lms.liveClasses.feedback.domain.usecase.LiveClassesFeedbackUsecase
import apps.sellaro.lms.liveClasses.feedback.domain.usecase.PostLiveClassesFeedbackDetailsUseCase
import apps.sellaro.lms.liveClasses.feedback.presentation.FeedbackScreen
import apps.sellaro.lms.liveClasses.feedback.presentation.LiveClassFeedbackViewModel
import apps.sellaro.lms.liveClasses.feedback.presentation.LiveClassesFeedbackEvents
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issue 14: the feedback screen of an online class shows the first commit's button, whose tap keeps the class's ids as the last one tapped. */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox, as BrowseScreenTest: compose content after other compose tests in a shared sandbox may get no frame.
@Config(application = Application::class, instrumentedPackages = ["apps.sellaro.lms.liveClasses.feedbackbutton.sandbox"])
class FeedbackScreenButtonTest {
    @Test
    fun buttonKeepsTheTappedClass() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = app.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        // Every id differs (s3, c7, sub2, ch4, t5, fb6), so the asserted JSON shows each one was
        // copied to its own field.
        val backend = Backend(json("""{"status":true,"message":"ok","data":[{"_id":"f1","classID":"c7","name":"Optics","mode":"Online",
            "feedback":1,"sessionId":"s3","classId":"c7","subjectId":"sub2","chapterId":"ch4","topicId":"t5","feedbackId":"fb6"}]}"""))
        val repository = LiveClassesFeedbackRepositoryImpl(backend.api(LiveClassesApi::class.java))
        val vm = LiveClassFeedbackViewModel(LiveClassesFeedbackUsecase(
            GetLiveClassesFeedbackDetailsUsecase(repository), PostLiveClassesFeedbackDetailsUseCase(repository)), prefs)
        // Only the class id c7 matters here; the first argument is passed as ignored.
        vm.onEvent(LiveClassesFeedbackEvents.GetLiveClassesFeedbackDetails("ignored", "c7"))
        idleUntil { vm.liveClassesFeedbackState.value.liveClassesFeedbackDetailsResponse != null }

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The loaded state is passed with true as the last argument, unlike the null used
            // where nothing is loaded yet.
            FeedbackScreen(rememberModalBottomSheetState(ModalBottomSheetValue.Hidden), rememberCoroutineScope(), "Physics", 0, {},
                vm.liveClassesFeedbackState.value, false, {}, listOf(R.drawable.ic_unhappy), true)
        }
        val screen = ComposeNodes(activity).apply { idle() }
        // The button is found by its string resource text, the label the user sees.
        screen.click(app.getString(R.string.feedback_screen_button_text))
        // The expected JSON is compared as a string, so the stored value must have these fields in
        // this order with no spaces.
        assertEquals("""{"sessionId":"s3","classId":"c7","subjectId":"sub2","chapterId":"ch4","topicId":"t5","feedbackId":"fb6"}""",
            prefs.getString("last_submitted_on_demand", null))
    }
}
