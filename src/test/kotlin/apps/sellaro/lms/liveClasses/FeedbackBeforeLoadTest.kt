/*
 * Composes FeedbackScreen with a default LiveClassesFeedbackState, as it is before any details
 * arrive, and checks that the first frame draws and shows the Teacher: label.
 */
package apps.sellaro.lms.liveClasses

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.R
import apps.sellaro.lms.liveClasses.feedback.presentation.FeedbackScreen
import apps.sellaro.lms.liveClasses.feedback.presentation.LiveClassesFeedbackState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 45: the class feedback screen draws while its details are still loading (it threw on its first frame). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["apps.sellaro.lms.liveClasses.feedbackload.sandbox"])
class FeedbackBeforeLoadTest {
    @Test
    fun screenDrawsBeforeTheDetailsArrive() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // A fresh LiveClassesFeedbackState holds no loaded details, and the last argument is
            // null, where the button test passes true.
            FeedbackScreen(rememberModalBottomSheetState(ModalBottomSheetValue.Hidden), rememberCoroutineScope(), "Physics", 0, {},
                LiveClassesFeedbackState(), false, {}, listOf(R.drawable.ic_unhappy), null)
        }
        // The screen is idled so its first frame is drawn before the shown texts are read.
        val texts = ComposeNodes(activity).apply { idle() }.texts()
        // The collected texts are the failure message, so a failing run shows what the screen drew
        // instead.
        assertTrue(texts.toString(), "Teacher:" in texts)
    }
}
