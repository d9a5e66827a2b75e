/*
 * Hosts an Android WebView inside Compose and fills it with the given HTML through
 * loadDescription, passing along the scroll flag and font settings.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import apps.sellaro.selflearnv21.utils.WebViewFontSettings
import apps.sellaro.selflearnv21.utils.loadDescription

@Composable
fun StableComposeForBookWiseQuestionOptions(
    htmlContent: String?,
    modifier: Modifier = Modifier,
    isScrollable: Boolean = true,
    fontSettings: WebViewFontSettings
) {

    // The factory builds the WebView only once, while update runs after creation and again on
    // recomposition, so new content or settings reach the same view.
    AndroidView(
        factory = { context ->
            WebView(context)
        },
        modifier = modifier,
        update = { mathView ->
            loadDescription(mathView, htmlContent, isScrollable, fontSettings)
        }
    )
}
