/*
 * Hides the given bottom sheet when invoked, as a () -> Unit callback.
 */
package apps.sellaro.lms.auth.presentation.login

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoginScreenDismissSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // invoke returns at once; the suspending hide runs in the launched coroutine.
        scope.launch {
            sheetState.hide()
        }
    }
}
