/*
 * Renders exercise question options as HTML in a WebView. A null content is treated as empty,
 * passed through load with the font settings, and served as a data URL.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen

import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import apps.sellaro.selflearnv21.utils.WebViewFontSettings
import apps.sellaro.selflearnv21.utils.load

import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState

@Composable
fun StableComposeForExerciseQuestionOptions(
    htmlContent: String? = null,
    modifier: Modifier = Modifier,
    isScrollable: Boolean = true,
    fontSettings: WebViewFontSettings
) {
    // JavaScript is enabled and the background made transparent when the WebView is created, so
    // the surrounding Compose background shows behind the HTML.
    WebView(
        state = rememberWebViewState("data:text/html;UTF-8,${
            load(
                htmlData = htmlContent.orEmpty(),
                fontSettings = fontSettings
            )
        }"),
        modifier = modifier,
        captureBackPresses = true,
        onCreated = { webView ->
            webView.settings.javaScriptEnabled = true
            webView.setBackgroundColor(
                Color.TRANSPARENT
            )
        },

        )
}
