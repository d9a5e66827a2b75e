/*
 * Click handler that starts opening the modal bottom sheet and hides the fee alert.
 */
package apps.sellaro.lms.landingPage.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the bottom sheet and dismisses the fee alert.
 */
internal class HideFeeAlertAndShowSheet(
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val showFeeNotPaidAlert: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The sheet's show() suspends, so it is launched in the given scope; the alert flag below
        // is cleared at once, before the animation finishes.
        scope.launch { modalBottomSheetState.show() }
        showFeeNotPaidAlert.value = false
    }
}
