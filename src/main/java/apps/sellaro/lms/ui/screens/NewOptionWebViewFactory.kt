/*
 * Creates a new, unconfigured WebView for the given context on every invocation.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import android.webkit.WebView

private object NewOptionWebViewFactory : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        return WebView(context)
    }
}
