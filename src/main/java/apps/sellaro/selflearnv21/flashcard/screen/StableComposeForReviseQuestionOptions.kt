package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import apps.sellaro.selflearnv21.bookWiseSolution.screen.StableComposeForBookWiseQuestionOptions
import apps.sellaro.selflearnv21.utils.WebViewFontSettings

/**
 * One option (or passage, assertion, reason) of a question: the book-wise solution's HTML view
 * (formulas typeset) styled with [webViewFontSettings]. With [isEditMathEnable] the view scrolls.
 */
@Composable
fun StableComposeForReviseQuestionOptions(
    listOfOption: String,
    modifier: Modifier = Modifier,
    isEditMathEnable: Boolean = false,
    webViewFontSettings: WebViewFontSettings
) {
    StableComposeForBookWiseQuestionOptions(
        htmlContent = listOfOption,
        modifier = modifier,
        isScrollable = isEditMathEnable,
        fontSettings = webViewFontSettings
    )
}
