/*
 * Configures a WebView to show the item's string form through loadDescription, enabling DOM
 * storage before loading.
 */
package apps.sellaro.lms.assignments.online.presentation

import android.webkit.WebView
import com.pelrorex.utils.loadDescription

private class QuestionItemWebViewSetup(private val item: Any) : Function1<WebView, Unit> {
    override fun invoke(mathView: WebView) {
        mathView.settings.domStorageEnabled = true
        mathView.loadDescription(item.toString())
        mathView.isClickable = true
    }
}
