package apps.sellaro.selflearnv21.flashcard.screen

import android.graphics.Color
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import apps.sellaro.selflearnv21.utils.WebViewFontSettings

/**
 * One option (or passage, assertion, reason) of a question: its HTML in a transparent WebView,
 * styled with [webViewFontSettings]. Settings left at their defaults (0 or "") add no style.
 * With [isEditMathEnable] the view scrolls and takes touches; otherwise the text is shown as is.
 */
@Composable
fun StableComposeForReviseQuestionOptions(
    listOfOption: String,
    modifier: Modifier = Modifier,
    isEditMathEnable: Boolean = false,
    webViewFontSettings: WebViewFontSettings
) {
    val style = buildList {
        add("margin:0")
        add("font-family:${webViewFontSettings.fontFamily}")
        if (webViewFontSettings.fontColor.isNotEmpty()) add("color:${webViewFontSettings.fontColor}")
        if (webViewFontSettings.fontSize > 0) add("font-size:${webViewFontSettings.fontSize}px")
        if (webViewFontSettings.fontWeight > 0) add("font-weight:${webViewFontSettings.fontWeight}")
        if (webViewFontSettings.lineHeight > 0) add("line-height:${webViewFontSettings.lineHeight}px")
        if (webViewFontSettings.letterSpacing != 0f) add("letter-spacing:${webViewFontSettings.letterSpacing}px")
        if (webViewFontSettings.textAlign.isNotEmpty()) add("text-align:${webViewFontSettings.textAlign}")
    }.joinToString(";")
    val html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head>" +
            "<body style=\"$style\">$listOfOption</body></html>"
    AndroidView(
        modifier = modifier,
        factory = { context ->
            WebView(context).apply {
                setBackgroundColor(Color.TRANSPARENT)
                settings.javaScriptEnabled = true
                settings.setSupportZoom(false)
            }
        },
        update = { webView ->
            webView.isVerticalScrollBarEnabled = isEditMathEnable
            webView.isHorizontalScrollBarEnabled = isEditMathEnable
            webView.setOnTouchListener { _, _ -> !isEditMathEnable }
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }
    )
}
