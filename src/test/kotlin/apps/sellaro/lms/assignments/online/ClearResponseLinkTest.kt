/*
 * Renders QuestionViewClearResponse for a matrix-match question that has a response and is not yet
 * submitted. It then clicks CLEAR RESPONSE and checks that the callback ran exactly once and that
 * the shared cell list was emptied in place.
 */
package apps.sellaro.lms.assignments.online

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateListOf
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.assignments.online.presentation.QuestionViewClearResponse
import apps.sellaro.lms.ui.screens.QuestionData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An answered, unsubmitted homework question offers the app's CLEAR RESPONSE link, which clears the answer and its matrix cells. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClearResponseLinkTest {
    @Test
    fun clearResponseClearsTheAnswerAndItsCells() {
        // A snapshot state list holding one cell pair. The test keeps this same reference, so the
        // composable must clear this list, not replace it.
        val cells = mutableStateListOf("A" to "p")
        var cleared = 0
        // A non-empty response with isSubmitted false is the case in which the test expects the
        // link to appear.
        val question = QuestionData(questionType = "Matrix-Match Two Column", response = "A-p", isSubmitted = false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { QuestionViewClearResponse(question, cells) { cleared++ } }
        ComposeNodes(activity).apply { idle() }.click("CLEAR RESPONSE")
        // Counting calls makes a double call fail the test as well as a missing one.
        assertEquals(1, cleared)
        assertTrue(cells.isEmpty())
    }
}
