/*
 * Sets the subject-sheet flag to the given value and then hides the modal sheet whatever that
 * value is. Hiding is launched in a coroutine because hide() suspends.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SubjectSheetToggle(
    private val scope: CoroutineScope,
    private val isSubjectSheet: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
) : (Boolean) -> Unit {
    override fun invoke(boolean: Boolean) {
        isSubjectSheet.value = boolean
        scope.launch {
            modalBottomSheetState.hide()
        }
    }
}
