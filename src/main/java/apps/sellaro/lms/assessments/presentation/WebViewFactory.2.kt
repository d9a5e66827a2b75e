/*
 * Builds a new, unconfigured WebView for the given context.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.webkit.WebView

object WebViewFactory : (Context) -> WebView {
    override fun invoke(context: Context): WebView = WebView(context)
}
