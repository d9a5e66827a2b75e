/*
 * Moves the online assignment screen forward by one question. It first dismisses the bottom sheet
 * if it is open, then checks the shared page position against two bounds. If both checks pass, it
 * advances the position and shows the matching question from the shared list.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.screens.QuestionListDetails

class HideAndGoNext(
    private val modalBottomSheetState: ModalBottomSheetState,
    private val onlineAssignmentViewmodel: OnlineAssignmentViewmodel,
    private val pagePositionState: MutableState<Int>,
    private val questionsListState: MutableState<List<QuestionListDetails>?>,
    private val questionsTestPaperState: MutableState<QuestionListDetails?>
) {
    suspend operator fun invoke() {
        if (modalBottomSheetState.isVisible)
            modalBottomSheetState.hide()
        val pagePosition = pagePositionState.value
        val onlineAssignmentState =
            onlineAssignmentViewmodel.onlineAssignmentState.value
        // `!!` throws if the assignment response has not been set. `get(0)` also fails when the
        // response list is empty.
        val onlineAssignmentResponse = onlineAssignmentState.onlineAssignmentResponse!!
        // The position advances only while it is below the last index of the first response
        // entry's questions and below the list size. For example, with 5 questions, position 3
        // becomes 4, but position 4 stays at 4.
        if (pagePosition<onlineAssignmentResponse.get(0).questionListDetails.size-1&& pagePositionState.value < questionsListState.value!!.size) {
            pagePositionState.value = pagePositionState.value + 1
            questionsTestPaperState.value = questionsListState.value?.get(pagePositionState.value)!!
        }


    }
}
