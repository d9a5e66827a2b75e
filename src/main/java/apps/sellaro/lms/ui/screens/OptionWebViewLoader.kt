/*
 * Loads the text of one option, fixed when the loader is built, into a WebView, then makes the
 * view clickable.
 */
package apps.sellaro.lms.ui.screens

import android.webkit.WebView
import apps.sellaro.lms.assessments.domain.entity.OptionsEntity
import com.pelrorex.utils.loadDescription

private class OptionWebViewLoader(
    private val option: OptionsEntity
) : (WebView) -> Unit {
    override fun invoke(mathView: WebView) {
        mathView.loadDescription(option.option)
        mathView.isClickable = true
    }
}
