/*
 * Callback that opens the report sheet by setting the report flag and then launching a coroutine
 * that shows the modal bottom sheet.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class OpenReportSheetAction(
    private val coroutineScope: CoroutineScope,
    private val isReportBottomSheetOpens: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // The flag changes right away, while show() runs only once the launched coroutine gets its
        // turn.
        isReportBottomSheetOpens.value = true
        coroutineScope.launch {
            modalBottomSheetState.show()
        }
    }
}
