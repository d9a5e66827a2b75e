/*
 * Appends top padding that matches the status-bar inset. It uses composed because reading
 * LocalWindowInsets and remembering the padding values both need a composition.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues

internal fun Modifier.pyqEndBodyStatusBarsPadding(): Modifier = this.then(
    Modifier.composed {
        val insets = LocalWindowInsets.current
        Modifier.padding(rememberInsetsPaddingValues(insets = insets.statusBars, applyTop = true))
    }
)
