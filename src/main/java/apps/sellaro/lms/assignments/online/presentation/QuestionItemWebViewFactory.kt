/*
 * Supplies a new WebView, built from the given context, each time the AndroidView factory runs.
 */
package apps.sellaro.lms.assignments.online.presentation

import android.content.Context
import android.webkit.WebView

internal object QuestionItemWebViewFactory : Function1<Context, WebView> {
    override fun invoke(webViewContext: Context): WebView {
        return WebView(webViewContext)
    }
}
