/*
 * Builds a fresh, unconfigured WebView from the given context on each call.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import android.webkit.WebView

private object NewWebViewFactory : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        return WebView(context)
    }
}
