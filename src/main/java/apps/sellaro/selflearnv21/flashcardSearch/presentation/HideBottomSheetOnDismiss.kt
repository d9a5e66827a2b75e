/*
 * Suspends until the modal sheet is hidden; its body is the same as hideBottomSheet.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideBottomSheetOnDismiss(
    modalBottomSheetState: ModalBottomSheetState,
) {
    modalBottomSheetState.hide()
}
