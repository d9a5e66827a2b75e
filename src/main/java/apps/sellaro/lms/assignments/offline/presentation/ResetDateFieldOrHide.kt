/*
 * Closes in two steps: an open date field is only closed, and the sheet is hidden only when the
 * field was already closed.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

class ResetDateFieldOrHide(
    private val dateTextFieldSelected: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState
) {
    /**
     * Must run in a coroutine because hiding the sheet suspends.
     */
    suspend fun run() {
        if (!dateTextFieldSelected.value) modalBottomSheetState.hide()
        else dateTextFieldSelected.value = false
    }
}
