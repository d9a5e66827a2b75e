/*
 * Builds the click handler that toggles a question's like. The handler sends the new value through
 * onEvent before it flips the local like flag. It always clears dislike, so liking a disliked
 * question leaves only the like set.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.compose.runtime.MutableState

import apps.sellaro.selflearnv21.pyq.modal.PYQData

@Suppress("FunctionName")
public fun LikeQuestionAction(
    onEvent: (PreviousQuestionsEvents) -> Unit,
    currentQuestionIndex: () -> Int,
    pyqData: PYQData,
    isLikedState: MutableState<Boolean>,
    isDisLikedState: MutableState<Boolean>
): () -> Unit {
    return {
        // Toggle like
        val newLikeState = !isLikedState.value
        onEvent(
            PreviousQuestionsEvents.LikeQuestion(
                pyqData.questionId,
                currentQuestionIndex(),
                newLikeState
            )
        )
        isLikedState.value = !isLikedState.value
        isDisLikedState.value = false
    }
}
