/*
 * Moves back by one question. It hides the open bottom sheet first, then lowers the shared page
 * position and shows the question at the new index.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.ui.screens.QuestionListDetails

class HideAndGoPrevious(
    private val modalBottomSheetState: ModalBottomSheetState,
    private val pagePositionState: MutableState<Int>,
    private val questionsListState: MutableState<List<QuestionListDetails>?>,
    private val questionsTestPaperState: MutableState<QuestionListDetails?>
) {
    suspend operator fun invoke() {
        if (modalBottomSheetState.isVisible)
            // `hide()` suspends until the sheet is dismissed, so the page changes only after that.
            modalBottomSheetState.hide()

         val pagePosition = pagePositionState.value
        val questionsList = questionsListState.value!!
        // Position 0 never moves back, so the index stays non-negative. Position 2 becomes 1 and
        // shows the question at index 1.
        if (pagePosition < questionsList.size && 0 < pagePositionState.value) {
            pagePositionState.value = pagePositionState.value - 1
            questionsTestPaperState.value =
                questionsListState.value?.get(pagePositionState.value)!!
        }

    }
}
