/*
 * Menu-triggered dismissal of the modal bottom sheet: it launches on the supplied scope, turns the
 * show flag off, then suspends in hide() until the sheet finishes closing.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SheetDismissFromMenuAction(private val scope: CoroutineScope, private val showBottomSheet: Ref.ObjectRef<MutableState<Boolean>>, private val modalBottomSheetState: ModalBottomSheetState) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            // The element is read when invoke runs, so the state the ref holds at that moment is
            // the one updated.
            showBottomSheet.element.value = false
            modalBottomSheetState.hide()
        }
    }
}
