/*
 * Suspends until the bottom sheet's hide() finishes, then calls closeSheet, so closing runs only
 * after the sheet is hidden.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun hideSheetAndClose(modalBottomSheetState: ModalBottomSheetState, closeSheet: () -> Unit) {
    modalBottomSheetState.hide()
    closeSheet()
}
