/*
 * Singleton factory that builds a plain web view for nested option content.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.webkit.WebView

internal object NestedMathWebViewFactory : Function1<Context, WebView> {
    override operator fun invoke(context: Context): WebView {
        return WebView(context)
    }
}
