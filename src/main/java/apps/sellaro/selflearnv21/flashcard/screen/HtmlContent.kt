package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import apps.sellaro.selflearnv21.utils.WebViewFontSettings

/** An HTML fragment in a web view; the fragment's own inline styles set its look. */
@Composable
fun HtmlContent(htmlContent: String, modifier: Modifier = Modifier) {
    StableComposeForReviseQuestionOptions(
        listOfOption = htmlContent,
        modifier = modifier,
        webViewFontSettings = WebViewFontSettings()
    )
}
