/*
 * Stores the sheet flag, then opens the bottom sheet.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubjectSheetHandler(
    private val scope: CoroutineScope,
    private val isSubjectSheet: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState
) : (Boolean) -> Unit {
    override fun invoke(isSubjectSheetFlag: Boolean) {
        isSubjectSheet.value = isSubjectSheetFlag
        // show() suspends, so it runs in a coroutine; the flag is already set by the time the
        // sheet opens.
        scope.launch {
            modalBottomSheetState.show()
        }
    }
}
