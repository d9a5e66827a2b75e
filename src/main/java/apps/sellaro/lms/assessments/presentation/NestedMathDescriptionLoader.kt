/*
 * Fills a nested web view with the option text from state and makes it clickable.
 */
package apps.sellaro.lms.assessments.presentation

import android.webkit.WebView
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.OptionsEntity
import com.pelrorex.utils.loadDescription

internal class NestedMathDescriptionLoader(private val text: State<OptionsEntity>) : Function1<WebView, Unit> {
    override operator fun invoke(mathView: WebView) {
        // The state is read on each call, so the newest option is shown.
        mathView.loadDescription(text.value.option)
        mathView.setClickable(true)
    }
}
