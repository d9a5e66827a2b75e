/*
 * Wraps EditFeedback as the content of an animated-visibility block.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal val EditFeedbackWhenVisible: @Composable AnimatedVisibilityScope.() -> Unit = {
    EditFeedback()
}
