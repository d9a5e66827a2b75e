/*
 * A click handler written as a function object: calling it reports the chosen image id and then
 * opens the modal bottom sheet.
 */
package apps.sellaro.lms.assignments.score.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EditFeedbackSelectImage constructor(
    private val onSelectedChange: (Int) -> Unit,
    private val image: Int,
    private val scope: CoroutineScope,
    private val bottomDrawerState: ModalBottomSheetState,
) :
    () -> Unit {

    override fun invoke(){
        onSelectedChange(image)
        // show() is a suspend call, so it runs in a coroutine launched in the caller's scope.
        scope.launch {
            bottomDrawerState.show()
        }
    }
}
