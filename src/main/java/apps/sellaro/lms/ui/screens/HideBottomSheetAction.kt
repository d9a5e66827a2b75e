/*
 * Wraps a coroutine scope and sheet state as a no-argument callback that hides the modal sheet.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideBottomSheetAction(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        // hide suspends, so it runs in a launched coroutine and invoke returns before the sheet
        // finishes closing.
        scope.launch { state.hide() }
    }
}
