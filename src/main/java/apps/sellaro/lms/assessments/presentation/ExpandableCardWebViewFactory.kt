/*
 * Factory function that builds a plain WebView for the Context it is given.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.webkit.WebView

internal object ExpandableCardWebViewFactory :
    (Context) -> android.webkit.WebView {
    override fun invoke(context: Context) =
        WebView(context)
}
