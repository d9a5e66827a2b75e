/*
 * Hides the given modal bottom sheet, suspending until its hide call returns.
 */
package apps.sellaro.lms.overAllProfile.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun closeBottomSheet(bottomDrawerState: ModalBottomSheetState) {
    bottomDrawerState.hide()
}
