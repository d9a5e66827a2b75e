/*
 * Behaves like the other math-view loader: each call loads the current option text from State into
 * the WebView and sets the view clickable.
 */
package apps.sellaro.lms.assessments.presentation

import android.webkit.WebView

import androidx.compose.runtime.State

import apps.sellaro.lms.assessments.domain.entity.OptionsEntity

import com.pelrorex.utils.loadDescription

private class BrowseQuestionMathViewLoaderAlt(private val text: State<OptionsEntity>) : (WebView) -> Unit {
    override fun invoke(mathView: WebView) {
        mathView.loadDescription(text.value.option)
        mathView.isClickable = true
    }
}
