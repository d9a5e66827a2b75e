/*
 * Works like the other factory: it builds a plain WebView from the Context on each call.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.webkit.WebView

private object BrowseQuestionWebViewFactoryAlt : (Context) -> WebView {
    override fun invoke(context: Context): WebView =
        WebView(context)
}
