/*
 * Clears the feedback, report and question-year sheet flags, then asks the modal bottom sheet to
 * hide; as a () -> Unit it can be handed over as a close callback.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReviseQuestionBookScreenCloseAction(
    private val coroutineScope: CoroutineScope,
    private val isFeedbackBottomSheetOpens: MutableState<Boolean>,
    private val isReportBottomSheetOpens: MutableState<Boolean>,
    private val questionYearBottomSheet: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        isFeedbackBottomSheetOpens.value = false
        isReportBottomSheetOpens.value = false
        questionYearBottomSheet.value = false
        // hide() suspends, so it is launched in coroutineScope; the three flags are already false
        // before hiding starts, and invoke returns without waiting.
        coroutineScope.launch { modalBottomSheetState.hide() }
    }
}
