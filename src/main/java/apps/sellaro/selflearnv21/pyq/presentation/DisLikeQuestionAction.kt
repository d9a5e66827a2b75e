/*
 * Builds the click handler that dislikes a question and keeps like and dislike mutually exclusive.
 * The handler opens the feedback sheet only when the question moves into the disliked state. It
 * then reports the new value through onEvent, flips the dislike flag and clears the like flag.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import apps.sellaro.selflearnv21.pyq.modal.PYQData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Suppress("FunctionName")
public fun DisLikeQuestionAction(
    isFeedbackBottomSheetOpenFun: (Boolean) -> Unit,
    coroutineScope: CoroutineScope,
    onEvent: (PreviousQuestionsEvents) -> Unit,
    currentQuestionIndex: () -> Int,
    pyqData: PYQData,
    isDisLikedState: MutableState<Boolean>,
    modalBottomSheetState: ModalBottomSheetState,
    isLikedState: MutableState<Boolean>
): () -> Unit {
    return {
        // If currently not disliked, open the feedback sheet.
        if (!isDisLikedState.value) {
            isFeedbackBottomSheetOpenFun(true)
            // show() is a suspend call, so it runs in a launched coroutine, and the handler
            // carries on without waiting for the sheet.
            coroutineScope.launch {
                modalBottomSheetState.show()
            }
        }

        // Toggle dislike
        val newDislikeState = !isDisLikedState.value
        // The event carries the value computed before the flip. For example, false becomes true
        // when disliking.
        onEvent(
            PreviousQuestionsEvents.DisLikeQuestion(
                pyqData.questionId,
                currentQuestionIndex(),
                newDislikeState
            )
        )
        isDisLikedState.value = !isDisLikedState.value
        isLikedState.value = false
    }
}
