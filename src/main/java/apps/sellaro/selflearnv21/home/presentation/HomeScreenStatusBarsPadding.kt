package apps.sellaro.selflearnv21.home.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues

/**
 * composed is needed because the inset values are read from a CompositionLocal and remembered, and
 * both work only inside composition.
 */
fun Modifier.statusBarsPaddingModifier(): Modifier = composed {
    val windowInsets = LocalWindowInsets.current
    // Only the top edge of the status bar insets is applied
    val statusBarPadding = rememberInsetsPaddingValues(windowInsets.statusBars, applyTop = true)
    padding(statusBarPadding)
}
