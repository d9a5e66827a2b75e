/*
 * A no-argument callback that makes report the only selected content of the shared modal sheet.
 * The question-year and feedback flags go false, the report flag goes true, and then show() is
 * launched in the given scope.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OpenReportSheet(
    private val coroutineScope: CoroutineScope,
    private val questionYearBottomSheet: MutableState<Boolean>,
    private val isFeedbackBottomSheetOpens: MutableState<Boolean>,
    private val isReportBottomSheetOpens: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        openSheet()
    }

    private fun openSheet() {
        questionYearBottomSheet.value = false
        isFeedbackBottomSheetOpens.value = false
        isReportBottomSheetOpens.value = true
        // The flags are set before the launch, so the sheet's content is already chosen when
        // show() starts.
        coroutineScope.launch { modalBottomSheetState.show() }
    }
}
