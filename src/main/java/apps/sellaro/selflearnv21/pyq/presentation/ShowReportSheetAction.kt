/*
 * Opens the modal bottom sheet with only the report flag set, leaving feedback false whatever
 * either flag held before, then launches the suspending show() on the given scope.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowReportSheetAction(
    private val coroutineScope: CoroutineScope,
    private val isFeedbackBottomSheetOpens: androidx.compose.runtime.MutableState<Boolean>,
    private val isReportBottomSheetOpens: androidx.compose.runtime.MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        isFeedbackBottomSheetOpens.value = false
        // Differs from ShowBottomSheetAction only here, where the report flag becomes true instead
        // of false.
        isReportBottomSheetOpens.value = true
        coroutineScope.launch {
            modalBottomSheetState.show()
        }
    }
}
