/*
 * Loads the question text into a WebView using loadDescription and turns off clicking on the view.
 * The text is read from the State on each call, so the latest value is used.
 */
package apps.sellaro.lms.assessments.presentation

import android.webkit.WebView
import androidx.compose.runtime.State
import com.pelrorex.utils.loadDescription

private class OtherQuestionTextLoader(
    private val questionText: State<String>,
) : (WebView) -> Unit {
    override operator fun invoke(mathView: WebView) {
        mathView.loadDescription(questionText.value, true)
        mathView.isClickable = false
    }
}
