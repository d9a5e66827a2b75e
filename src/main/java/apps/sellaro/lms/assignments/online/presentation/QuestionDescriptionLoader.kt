/*
 * Configures a WebView to display a question's text. It enables DOM storage, loads the text
 * through loadDescription and then makes the view non-clickable.
 */
package apps.sellaro.lms.assignments.online.presentation

import android.webkit.WebView

import apps.sellaro.lms.ui.screens.QuestionListDetails

import com.pelrorex.utils.loadDescription

class QuestionDescriptionLoader(
    private val item: QuestionListDetails
) : (WebView) -> Unit {
    override fun invoke(mathView: WebView) {
        mathView.settings.domStorageEnabled = true

        // If anything along the questionData chain is null, an empty description is loaded
        // instead.
        mathView.loadDescription(
            item
                .questionData
            ?.question
            ?.questionText ?: ""
        )

        mathView.isClickable = false

    }
}
