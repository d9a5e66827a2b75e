/*
 * Builds a new WebView for the given Context, with no content or settings applied.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.webkit.WebView

internal object MathWebViewFactory : Function1<Context, WebView> {
    override operator fun invoke(context: Context): WebView {
        return WebView(context)
    }
}
