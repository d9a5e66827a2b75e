/*
 * A no-argument click handler that closes every bottom sheet: it clears three sheet-visibility
 * flags shared with the screen, then starts the modal sheet's hide in a coroutine, because hide()
 * suspends and cannot run directly in invoke.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CloseSheetsClick(
    private val coroutineScope: CoroutineScope,
    private val isFeedbackBottomSheetOpens: MutableState<Boolean>,
    private val isReportBottomSheetOpens: MutableState<Boolean>,
    private val questionYearBottomSheet: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        isFeedbackBottomSheetOpens.value = false
        isReportBottomSheetOpens.value = false
        questionYearBottomSheet.value = false

        coroutineScope.launch { modalBottomSheetState.hide() }
    }
}
