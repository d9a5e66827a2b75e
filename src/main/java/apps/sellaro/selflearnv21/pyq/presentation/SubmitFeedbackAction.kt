/*
 * Handles a submit from the feedback sheet: given the selected options and the user's message, it
 * sends a feedback event for the current question only when something is selected, then closes the
 * sheet.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SubmitFeedbackAction(
    private val onEvent: (PreviousQuestionsEvents) -> Unit,
    private val state: PreviousQuestionsState,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val isFeedbackBottomSheetOpen: MutableState<Boolean>,
    private val isReportBottomSheetOpen: MutableState<Boolean>
) :
    Function2<ArrayList<Int>, String, Unit> {
    override fun invoke(listOfSelectedOptions: ArrayList<Int>, userMessage: String) {
        // An empty selection sends nothing, yet the sheet still closes below.
        if (listOfSelectedOptions.isNotEmpty()) {
            // A null questionId goes out as an empty string.
            val pyqId: String = state.getCurrentPyqData().questionId ?: ""
            // The asset id is looked up by "questionFeedback", and the final true differs from the
            // report path's false.
            onEvent(
                PreviousQuestionsEvents.SubmitFeedbackOfFlashcardAndQuestion(
                    listOfSelectedOptions,
                    userMessage,
                    pyqId,
                    state.getAssetIdByName("questionFeedback"),
                    true
                )
            )
        }
        coroutineScope.launch { modalBottomSheetState.hide() }
        isFeedbackBottomSheetOpen.value = false
        isReportBottomSheetOpen.value = false
    }
}
