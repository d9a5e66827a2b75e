/*
 * Builds a new, unconfigured WebView from the given context every time it is invoked.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import android.content.Context
import android.webkit.WebView

object MainFormulaWebViewFactoryTwo : (Context) -> WebView {
    override fun invoke(webViewContext: Context): WebView {
        return WebView(webViewContext)
    }
}
