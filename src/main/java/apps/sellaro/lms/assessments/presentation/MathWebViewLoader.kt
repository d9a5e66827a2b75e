/*
 * Update step for a WebView that shows one option: it loads the option text and then makes the
 * view clickable.
 */
package apps.sellaro.lms.assessments.presentation

import android.webkit.WebView
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.OptionsEntity
import com.pelrorex.utils.loadDescription

internal class MathWebViewLoader(
    private val text: State<OptionsEntity>
) : Function1<WebView, Unit> {
    override fun invoke(mathView: WebView) {
        // Reads text.value on each call, so the current option is used.
        mathView.loadDescription(text.value.option)
        mathView.isClickable = true
    }
}
