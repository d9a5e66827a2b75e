/*
 * A no-argument callback that closes the modal bottom sheet and clears both the feedback and
 * report open flags, whichever sheet was showing.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CloseSheetsAction(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val isFeedbackBottomSheetOpen: MutableState<Boolean>,
    private val isReportBottomSheetOpen: MutableState<Boolean>
) :
    Function0<Unit> {
    override fun invoke() {
        // hide() suspends, so it is launched here, and invoke returns before the sheet finishes
        // hiding.
        coroutineScope.launch { modalBottomSheetState.hide() }
        isFeedbackBottomSheetOpen.value = false
        isReportBottomSheetOpen.value = false
    }
}
