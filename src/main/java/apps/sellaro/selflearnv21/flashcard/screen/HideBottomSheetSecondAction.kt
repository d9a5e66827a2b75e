/*
 * Works like the other hide action: it launches the suspending sheet hide() in the scope and
 * returns at once.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import kotlinx.coroutines.launch

private class HideBottomSheetSecondAction(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val sheetState: androidx.compose.material.ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            sheetState.hide()
        }
    }
}
