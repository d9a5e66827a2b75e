/*
 * Suspends until the given modal bottom sheet has finished hiding, so it must run inside a
 * coroutine.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun hideFlashcardBottomSheet(
    modalBottomSheetState: ModalBottomSheetState
) {
    modalBottomSheetState.hide()
}
