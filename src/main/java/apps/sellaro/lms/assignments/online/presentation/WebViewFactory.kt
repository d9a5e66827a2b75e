/*
 * Builds a new WebView from the given context on every call, with no settings applied.
 */
package apps.sellaro.lms.assignments.online.presentation

import android.content.Context
import android.webkit.WebView

object WebViewFactory : (Context) -> WebView {
    override fun invoke(context: Context): WebView = WebView(context)
}
