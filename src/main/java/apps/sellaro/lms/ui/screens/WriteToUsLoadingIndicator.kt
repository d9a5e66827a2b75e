/*
 * Content for AnimatedVisibility: a centered progress spinner, shown and hidden by the caller's
 * visibility flag.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator

internal val WriteToUsLoadingIndicator: @Composable AnimatedVisibilityScope.() -> Unit = {
    CenterCircularProgressIndicator()
}
