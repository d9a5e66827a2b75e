/*
 * Returns a new WebView for the given Context with no properties changed.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.webkit.WebView

internal object MathWebViewFactory : Function1<Context, WebView> {
    override fun invoke(ctx: Context): WebView = WebView(ctx)
}
