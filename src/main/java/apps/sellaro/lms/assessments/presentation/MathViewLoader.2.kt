/*
 * Fills a WebView with the current question's text and makes the view clickable, for use as a view
 * update callback.
 */
package apps.sellaro.lms.assessments.presentation

import android.webkit.WebView
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import com.pelrorex.utils.loadDescription
import kotlin.jvm.internal.Lambda

private class MathViewLoader(
    private val item: State<QuestionDataEntity>
) : Lambda<Unit>(1), (WebView) -> Unit {

    /**
     * item.value is read on each call, so the view shows whichever question the state holds then.
     */
    override operator fun invoke(`mathView`: WebView) {
        mathView.loadDescription(item.value.questionText)
        mathView.isClickable = true
    }
}
