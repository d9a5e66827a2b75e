/*
 * Hides the modal bottom sheet by launching hide() on the given scope, since hide() suspends while
 * the sheet animates and invoke itself cannot suspend.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideBottomSheetAction(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }
}
