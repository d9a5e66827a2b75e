package apps.sellaro.lms.ui.screens

import android.webkit.WebView
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import com.pelrorex.utils.loadDescription

/**
 * Loads the stored question's questionText into a WebView through loadDescription, then marks the
 * view clickable. The question is fixed at construction.
 */
internal class QuestionWebViewLoader(
    private val questionsEntity: QuestionDataEntity
) : (WebView) -> Unit {
    override fun invoke(mathView: WebView) {
        mathView.loadDescription(questionsEntity.questionText)
        mathView.isClickable = true
    }
}
