/*
 * Creates a new, unconfigured WebView for each context it is given.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import android.webkit.WebView

internal object MathWebViewFactory : Function1<Context, WebView> {
    override fun invoke(context: Context): WebView = WebView(context)
}
