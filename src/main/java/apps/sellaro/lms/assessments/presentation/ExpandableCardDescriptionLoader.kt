/*
 * Supplies a WebView callback that loads the held description and then disables clicks.
 */
package apps.sellaro.lms.assessments.presentation

import android.webkit.WebView
import com.pelrorex.utils.loadDescription

internal class ExpandableCardDescriptionLoader(private val description: String) :
    (android.webkit.WebView) -> Unit {
    /**
     * run discards loadDescription's result, so invoke returns Unit.
     */
    override fun invoke(mathView: android.webkit.WebView) = mathView.loadDescription(
        description,
        true,
    ).run { mathView.isClickable = false }
}
