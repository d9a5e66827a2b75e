/*
 * A shared composable lambda that accepts a Dp and draws nothing.
 */
package apps.sellaro.lms

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal val emptyDpContent: (@Composable (Dp) -> Unit) = { _ -> }
