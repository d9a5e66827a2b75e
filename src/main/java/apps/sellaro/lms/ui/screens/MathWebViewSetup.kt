/*
 * Configures a WebView to show one solution's data, enabling DOM storage before loading content
 * and then allowing clicks.
 */
package apps.sellaro.lms.ui.screens

import android.webkit.WebView
import apps.sellaro.lms.assessments.domain.entity.SolutionEntity
import com.pelrorex.utils.loadDescription

internal class MathWebViewSetup(
    private val solution: SolutionEntity
) : Function1<WebView, Unit> {
    override fun invoke(mathView: WebView) {
        mathView.settings.domStorageEnabled = true
        // A null solution body is passed as an empty string, so loading still runs.
        mathView.loadDescription(solution.data ?: "", true)
        mathView.isClickable = true
    }
}
