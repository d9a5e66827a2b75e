/*
 * Suspends until the given modal bottom sheet has been fully shown.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.material.ModalBottomSheetState

internal suspend fun showModalSheet(state: ModalBottomSheetState) {
    state.show()
}
