/*
 * Callback that launches hideBottomSheetOnDismiss in the given scope, so non-suspending click code
 * can hide the sheet.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideBottomSheetClick(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // invoke returns before hiding finishes.
        coroutineScope.launch {
            hideBottomSheetOnDismiss(modalBottomSheetState)
        }
    }
}
