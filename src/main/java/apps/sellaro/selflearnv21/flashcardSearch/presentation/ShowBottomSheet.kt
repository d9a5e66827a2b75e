/*
 * Suspends until the modal bottom sheet is shown, changing no other state.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

import androidx.compose.material.ModalBottomSheetState

internal suspend fun showBottomSheet(
    modalBottomSheetState: ModalBottomSheetState,
) {
    modalBottomSheetState.show()
}
