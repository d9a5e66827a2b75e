/*
 * Update step for an option's WebView that loads the current option text from the State and leaves
 * the view's clickability unchanged.
 */
package apps.sellaro.lms.assessments.presentation

import android.webkit.WebView
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.OptionsEntity
import com.pelrorex.utils.loadDescription

internal class MathWebViewLoaderNoClick(
    private val text: State<OptionsEntity>
) : Function1<WebView, Unit> {
    override fun invoke(mathView: WebView) {
        mathView.loadDescription(text.value.option)
    }
}
