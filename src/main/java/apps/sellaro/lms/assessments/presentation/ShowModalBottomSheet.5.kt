/*
 * Opens the given modal bottom sheet, suspending the caller until the show animation completes.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@ExperimentalMaterialApi
internal suspend fun showModalBottomSheet(
  modalBottomSheetState: ModalBottomSheetState
) {
  modalBottomSheetState.show()
}
