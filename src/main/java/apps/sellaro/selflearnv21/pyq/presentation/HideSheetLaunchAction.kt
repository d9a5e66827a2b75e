/*
 * Hides the modal bottom sheet as a no-argument callback, leaving any feedback or report open
 * flags untouched.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetAction(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) :
    Function0<Unit> {
    override fun invoke() {
        // invoke returns before the suspending hide() completes.
        coroutineScope.launch { modalBottomSheetState.hide() }
    }
}
