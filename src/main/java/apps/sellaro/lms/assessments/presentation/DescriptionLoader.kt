/*
 * Loads the held description into a given WebView via loadDescription, passing true, then sets the
 * view not clickable.
 */
package apps.sellaro.lms.assessments.presentation

import android.webkit.WebView
import com.pelrorex.utils.loadDescription

class DescriptionLoader(
    private val description: String,
) : (WebView) -> Unit {
    override fun invoke(mathView: WebView) {
        mathView.loadDescription(description, true)
        mathView.isClickable = false
    }
}
