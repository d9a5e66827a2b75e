/*
 * Click handler that first reports the chosen image id through onSelectedChange, then opens the
 * modal bottom sheet in a coroutine because show() suspends.
 */
package apps.sellaro.lms.liveClasses.feedback.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EditFeedbackSelectClick(
    private val onSelectedChange: (Int) -> Unit,
    private val image: Int,
    private val scope: CoroutineScope,
    private val bottomDrawerState: ModalBottomSheetState
) : Function0<Unit> {

    override fun invoke() {
        onSelectedChange(image)
        scope.launch {
            bottomDrawerState.show()
        }
    }
}
