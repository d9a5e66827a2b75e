/*
 * Shows the given modal bottom sheet, suspending until its show call returns.
 */
package apps.sellaro.lms.overAllProfile.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun openBottomSheet(bottomDrawerState: ModalBottomSheetState) {
    bottomDrawerState.show()
}
