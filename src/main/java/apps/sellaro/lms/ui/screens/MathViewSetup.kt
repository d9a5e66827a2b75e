/*
 * Prepares a WebView for an option: enables DOM storage, loads the option text read from State at
 * call time through loadDescription, and makes it clickable.
 */
package apps.sellaro.lms.ui.screens

import android.webkit.WebView
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.OptionsEntity
import com.pelrorex.utils.loadDescription

internal class MathViewSetup(
    private val text: State<OptionsEntity>,
) : (WebView) -> Unit {
    override fun invoke(mathView: WebView) {
        mathView.settings.domStorageEnabled = true

        mathView.loadDescription(text.value.option)

        mathView.isClickable = true
    }
}
