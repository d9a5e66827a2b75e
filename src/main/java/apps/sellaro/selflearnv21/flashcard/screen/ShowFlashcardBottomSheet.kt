/*
 * Suspends until the given modal bottom sheet is fully shown, so it must run inside a coroutine.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun showFlashcardBottomSheet(
    modalBottomSheetState: ModalBottomSheetState
) {
    modalBottomSheetState.show()
}
