/*
 * Click handler usable as a () -> Unit lambda: clears a flag, then opens a bottom sheet.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SubjectSheetClick(
    private val scope: CoroutineScope,
    private val isSubjectSheet: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        isSubjectSheet.value = false
        // show() suspends during its animation, so it needs a coroutine.
        scope.launch {
            modalBottomSheetState.show()
        }
    }
}
