/*
 * Suspends until the modal bottom sheet finishes hiding, so it must be called from a coroutine.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

class HideSheetAction(
    private val state: ModalBottomSheetState
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        state.hide()
    }
}
