/*
 * Builds a plain WebView for the given context and applies no settings. The object holds no state.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.webkit.WebView

internal object QuestionAssessmensListItemPreviewWebViewFactory : Function1<Context, WebView> {
    override fun invoke(context: Context): WebView {
        return WebView(context)
    }
}
