/*
 * Prepares a WebView to show one solution: it turns on DOM storage, loads solution.data through
 * loadDescription, and makes the view non-clickable; its type lets it serve as a WebView setup
 * callback.
 */
package apps.sellaro.lms.assignments.online.presentation

import android.webkit.WebView
import apps.sellaro.lms.ui.screens.Solution
import com.pelrorex.utils.loadDescription

class SolutionWebViewSetup(private val solution: Solution) : (WebView) -> Unit {
    override fun invoke(mathView: WebView) {
        with(mathView) {
            settings.domStorageEnabled = true
            loadDescription(
                solution.data,
                true,
            )
            isClickable = false
        }
    }
}
