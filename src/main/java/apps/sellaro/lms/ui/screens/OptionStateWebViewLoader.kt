/*
 * Fills a WebView with an option's text through loadDescription, then marks the view clickable.
 */
package apps.sellaro.lms.ui.screens

import android.webkit.WebView
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.OptionsEntity
import com.pelrorex.utils.loadDescription

private class OptionStateWebViewLoader(
    private val text: State<OptionsEntity>
) : (WebView) -> Unit {
    override fun invoke(mathView: WebView) {
        // The state is read at call time, so each call shows the state's current option.
        mathView.loadDescription(text.value.option)
        mathView.isClickable = true
    }
}
