/*
 * Creates a new WebView for the given Context and makes it clickable before returning it.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.webkit.WebView

internal object ClickableWebViewFactory : Function1<Context, WebView> {
    override fun invoke(ctx: Context): WebView {
        return WebView(ctx).apply {
            isClickable = true
        }
    }
}
