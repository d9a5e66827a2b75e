/*
 * Loads a solution's data into a WebView, then marks the view clickable.
 */
package apps.sellaro.lms.ui.screens

import android.webkit.WebView
import apps.sellaro.lms.assessments.domain.entity.SolutionEntity
import com.pelrorex.utils.loadDescription

private class SolutionWebViewLoader(
    private val solution: SolutionEntity
) : (WebView) -> Unit {
    override fun invoke(mathView: WebView) {
        // Null data becomes an empty string, and the extra true argument sets a loadDescription
        // flag that the option and question loaders omit.
        mathView.loadDescription(solution.data ?: "", true)
        mathView.isClickable = true
    }
}
