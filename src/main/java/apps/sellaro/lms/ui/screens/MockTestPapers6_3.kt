/*
 * Closes the modal bottom sheet as a no-argument callback, launching a coroutine on the given
 * scope because hide() suspends.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
private class MockTestPapers6_3(
    private val scope: CoroutineScope,
    private val showBottomSheet: androidx.compose.runtime.MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // The flag is cleared before hide() suspends, so it is already false during the
            // closing animation.
            showBottomSheet.value = false
            modalBottomSheetState.hide()
        }
    }
}
