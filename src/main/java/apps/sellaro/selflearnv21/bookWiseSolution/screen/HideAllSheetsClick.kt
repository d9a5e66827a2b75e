/*
 * A click handler with the same effect as CloseSheetsClick but in the other order: it launches the
 * suspending hide() first, then clears the three sheet-visibility flags.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideAllSheetsClick(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val isFeedbackBottomSheetOpens: MutableState<Boolean>,
    private val questionYearBottomSheet: MutableState<Boolean>,
    private val isReportBottomSheetOpens: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // launch only starts the coroutine, so the flags below are cleared before the sheet has
        // finished hiding.
        coroutineScope.launch { modalBottomSheetState.hide() }
        isFeedbackBottomSheetOpens.value = false
        questionYearBottomSheet.value = false
        isReportBottomSheetOpens.value = false
    }
}
