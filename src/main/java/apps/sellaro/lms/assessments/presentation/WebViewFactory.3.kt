/*
 * Function object that builds a new WebView from the given Context on each call.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.webkit.WebView
import kotlin.jvm.internal.Lambda

private object WebViewFactory : Lambda<WebView>(1), (Context) -> WebView {
    override operator fun invoke(`it`: Context): WebView {
        return WebView(`it`)
    }
}
