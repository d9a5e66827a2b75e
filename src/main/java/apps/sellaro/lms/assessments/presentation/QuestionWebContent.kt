/*
 * Embeds an Android WebView in a lazy list item and loads the current question text into it
 * through loadDescription.
 */
package apps.sellaro.lms.assessments.presentation

import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.viewinterop.AndroidView
import com.pelrorex.utils.loadDescription

/**
 * Question Content Displayed using WebView
 */
internal class QuestionWebContent(
    private val questionText: State<String>,
) {
    @Composable
    fun LazyItemScope.Content() {
        // The factory creates the WebView once. The update block runs again when questionText
        // changes, reloading the description and keeping the view non-clickable.
        AndroidView(
            factory = { context ->
                WebView(context)
            },
            update = { view ->
                view.loadDescription(
                    description = questionText.value,
                )
                view.isClickable = false
            },
        )
    }
}
