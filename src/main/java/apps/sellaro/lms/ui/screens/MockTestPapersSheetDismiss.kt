/*
 * Dismiss callback for the mock test papers sheet. Hiding the sheet suspends, so it launches a
 * coroutine in the given scope, clearing the show flag before hiding.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class MockTestPapersSheetDismiss(
    private val scope: CoroutineScope,
    private val showBottomSheet: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            showBottomSheet.value = false
            modalBottomSheetState.hide()
        }
    }
}
