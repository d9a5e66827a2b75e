/*
 * Loads the current question's text into a WebView and makes the view clickable, reading the state
 * only when invoked.
 */
package apps.sellaro.lms.assessments.presentation

import android.webkit.WebView
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import com.pelrorex.utils.loadDescription

internal class QuestionAssessmensListItemPreviewMathView(
    private val item: State<QuestionDataEntity>,
) : Function1<WebView, Unit> {
    override fun invoke(mathView: WebView) {
        mathView.loadDescription(item.value.questionText)
        mathView.isClickable = true
    }
}
