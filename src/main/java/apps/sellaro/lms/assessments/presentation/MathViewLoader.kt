/*
 * Loads the current question's text into a WebView via loadDescription and makes the view
 * clickable, reading the State at call time so the latest question is shown.
 */
package apps.sellaro.lms.assessments.presentation

import android.webkit.WebView

import androidx.compose.runtime.State

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity

import com.pelrorex.utils.loadDescription

internal class MathViewLoader(
    private val itemRef: State<QuestionDataEntity>
) : Function1<WebView, Unit> {
    override operator fun invoke(webView: WebView) {
        webView.loadDescription(itemRef.value.questionText)
        webView.setClickable(true)
    }
}
