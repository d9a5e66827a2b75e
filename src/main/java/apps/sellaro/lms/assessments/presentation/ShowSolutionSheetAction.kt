/*
 * Acts as a no-argument callback that flips shared sheet-content state and then opens a modal
 * bottom sheet.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Switches the bottom sheet to the solution content and opens it.
class ShowSolutionSheetAction(
    private val scope: CoroutineScope,
    private val isSolutionSheetDelegate: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // The flag is set before the sheet opens so that it shows solution content. show()
        // suspends, so it runs in a launched coroutine and invoke returns at once.
        isSolutionSheetDelegate.value = true
        scope.launch {
            modalBottomSheetState.show()
        }
    }
}
