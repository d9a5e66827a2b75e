/*
 * A () -> Unit callback that hides the given bottom sheet.
 */
package apps.sellaro.lms.auth.presentation.login

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoginScreenCloseSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // hide() suspends, so invoke launches it in the given scope and returns at once.
        scope.launch {
            sheetState.hide()
        }
    }
}
