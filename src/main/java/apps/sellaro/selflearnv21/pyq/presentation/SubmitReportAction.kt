/*
 * Follows the same flow as the feedback submission, for the report sheet: a non-empty selection
 * sends a SubmitFeedbackOfFlashcardAndQuestion event for the current question, and the sheet
 * always closes afterward.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SubmitReportAction(
    private val onEvent: (PreviousQuestionsEvents) -> Unit,
    private val state: PreviousQuestionsState,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val isFeedbackBottomSheetOpen: MutableState<Boolean>,
    private val isReportBottomSheetOpen: MutableState<Boolean>
) :
    Function2<ArrayList<Int>, String, Unit> {
    override fun invoke(listOfSelectedOptions: ArrayList<Int>, userMessage: String) {
        if (listOfSelectedOptions.isNotEmpty()) {
            val pyqId: String = state.getCurrentPyqData().questionId ?: ""
            // Looks up the asset id by "questionReport" and passes false as the last argument,
            // unlike the feedback path's true.
            onEvent(
                PreviousQuestionsEvents.SubmitFeedbackOfFlashcardAndQuestion(
                    listOfSelectedOptions,
                    userMessage,
                    pyqId,
                    state.getAssetIdByName("questionReport"), false
                )
            )
        }
        // Closing runs even for an empty selection, and both flags are cleared whichever sheet
        // submitted.
        coroutineScope.launch { modalBottomSheetState.hide() }
        isFeedbackBottomSheetOpen.value = false
        isReportBottomSheetOpen.value = false
    }
}
