/*
 * Click action that, in a coroutine on the given scope, clears the shared show flag and then
 * animates the modal bottom sheet closed.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SheetDismissAction(private val scope: CoroutineScope, private val showBottomSheet: Ref.ObjectRef<MutableState<Boolean>>, private val modalBottomSheetState: ModalBottomSheetState) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            // The flag is cleared before the suspending hide(), so it is already false even if the
            // animation is cancelled.
            showBottomSheet.element.value = false
            modalBottomSheetState.hide()
        }
    }
}
