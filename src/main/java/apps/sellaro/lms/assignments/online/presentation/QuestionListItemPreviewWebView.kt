/*
 * Creates a new WebView bound to the given context on every call.
 */
package apps.sellaro.lms.assignments.online.presentation

import android.content.Context
import android.webkit.WebView

object QuestionListItemPreviewWebView : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        return WebView(context)
    }
}
