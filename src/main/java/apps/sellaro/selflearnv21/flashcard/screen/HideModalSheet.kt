/*
 * Suspends until the given modal bottom sheet has finished hiding.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideModalSheet(state: ModalBottomSheetState) {
    state.hide()
}
