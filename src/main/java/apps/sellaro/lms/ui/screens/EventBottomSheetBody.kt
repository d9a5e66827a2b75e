/*
 * Body slot that shows EventBottomSheet and does not use the padding it receives.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal val EventBottomSheetBody: @Composable (PaddingValues) -> Unit = {
    EventBottomSheet()
}
