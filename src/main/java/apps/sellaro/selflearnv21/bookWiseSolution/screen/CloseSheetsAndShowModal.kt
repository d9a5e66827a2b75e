/*
 * Packages a no-argument callback that clears the feedback, report and question-year flags and
 * then shows the shared modal bottom sheet, so the sheet opens with none of those three contents
 * selected.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CloseSheetsAndShowModal(
    private val coroutineScope: CoroutineScope,
    private val isFeedbackBottomSheetOpens: MutableState<Boolean>,
    private val isReportBottomSheetOpens: MutableState<Boolean>,
    private val questionYearBottomSheet: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        openSheet()
    }

    private fun openSheet() {
        isFeedbackBottomSheetOpens.value = false
        isReportBottomSheetOpens.value = false
        questionYearBottomSheet.value = false
        // show() suspends while the sheet animates, so it runs in the supplied scope; the three
        // flags are already false when it starts.
        coroutineScope.launch { modalBottomSheetState.show() }
    }
}
