/*
 * Closes the modal bottom sheet by launching the suspending hide() in the given scope, so invoke
 * returns without waiting.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import kotlinx.coroutines.launch

private class HideBottomSheetAction(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val sheetState: androidx.compose.material.ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            sheetState.hide()
        }
    }
}
