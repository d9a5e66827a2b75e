/*
 * Hides the modal bottom sheet by launching its suspending hide in the given scope, so invoke
 * returns before hiding finishes.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PYQEndSheetDismiss(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    ) {
    operator fun invoke(){
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }
}
