/*
 * Resets all three sheet flags and hides the modal bottom sheet, so it can be passed wherever a
 * no-argument dismiss callback is expected.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReviseQuestionBookScreenDismissAction(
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
        // The flags change at once; hide() suspends, so it runs in coroutineScope and may finish
        // after invoke has returned.
        coroutineScope.launch { modalBottomSheetState.hide() }
    }
}
