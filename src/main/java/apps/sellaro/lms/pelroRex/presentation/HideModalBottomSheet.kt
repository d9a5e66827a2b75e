/*
 * Suspends until the given modal bottom sheet has finished animating to its hidden state.
 */
package apps.sellaro.lms.pelroRex.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun hideModalBottomSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState
        .hide()
}
