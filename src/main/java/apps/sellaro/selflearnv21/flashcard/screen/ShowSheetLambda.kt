/*
 * Clears both the feedback and report open flags, then launches the suspending show of the modal
 * bottom sheet in the given scope. The flags change immediately, while the sheet opens later
 * inside the coroutine.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowSheetLambda(
    private val coroutineScope: CoroutineScope,
    private val isFeedbackBottomSheetOpensDelegate: MutableState<Boolean>,
    private val isReportBottomSheetOpensDelegate: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        isFeedbackBottomSheetOpensDelegate.value = false
        isReportBottomSheetOpensDelegate.value = false
        coroutineScope.launch { modalBottomSheetState.show() }
    }
}
