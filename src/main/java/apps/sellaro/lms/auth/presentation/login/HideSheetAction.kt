/*
 * Lets a plain () -> Unit callback, such as a click handler, hide the modal bottom sheet by
 * launching the suspending hide in the given scope.
 */
package apps.sellaro.lms.auth.presentation.login

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideSheetAction(
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() = invokeHide()

    fun invokeHide() {
        scope.launch {
            hideModalSheet(modalBottomSheetState = modalBottomSheetState)
        }
    }
}
