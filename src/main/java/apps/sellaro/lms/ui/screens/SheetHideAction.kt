/*
 * Launches hide() on the given scope to close the modal bottom sheet, without changing any
 * visibility flag.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SheetHideAction(private val scope: CoroutineScope, private val modalBottomSheetState: ModalBottomSheetState) : Function0<Unit> {
    override fun invoke() {
        scope.launch { modalBottomSheetState.hide() }
    }
}
