/*
 * Prepares a WebView by enabling JavaScript and setting its background to transparent, so whatever
 * is drawn behind the view shows through.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import android.graphics.Color
import android.webkit.WebView

internal data object WebViewSetup : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.setBackgroundColor(Color.TRANSPARENT)
    }
}
