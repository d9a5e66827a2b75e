/*
 * Shows the question at the state's current index inside an animated transition and passes state,
 * callbacks and bottom-sheet controls down to BodyOfThePreviousQuestions. The bottom-sheet toggle
 * it builds shows or hides the modal sheet in a coroutine, then clears both the feedback and
 * report flags.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ColumnScope.PreviousQuestionBodyContent(
    padding: PaddingValues,
    state: PreviousQuestionsState,
    onEvent: (PreviousQuestionsEvents) -> Unit,
    selectOption: (String) -> String,
    finishPYQ: (String) -> Unit,
    runTimer: () -> Unit,
    modalBottomSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    isReportBottomSheetOpens: MutableState<Boolean>,
    isFeedbackBottomSheetOpens: MutableState<Boolean>,
) {
    // Keyed on currentQuestionNo, so a change in that number animates from the old body to the new
    // one, and indexDisplay is the index of each body being drawn.
    AnimatedContent(
        modifier = Modifier.padding(padding),
        targetState = state.currentQuestionNo
    ) { indexDisplay ->

        if (state.questionList.isNotEmpty() && (indexDisplay in state.questionList.indices)) {
            // Drawn only when indexDisplay lies inside questionList, so an empty list or an
            // out-of-range number shows nothing instead of throwing; currentIndex is remembered
            // per index so recompositions reuse one lambda.
            BodyOfThePreviousQuestions(
                currentState = { state },
                data = state.questionList[indexDisplay],
                currentIndex = remember(indexDisplay) { { indexDisplay } },
                onEvent = onEvent,
                selectOption = selectOption,
                finishPYQ = finishPYQ,
                runTimer = runTimer,
                showBottomSheet = {
                    coroutineScope.launch {
                        // hide() and show() suspend, hence the launch; both flags below are reset
                        // only after that call returns.
                        if (modalBottomSheetState.isVisible) modalBottomSheetState.hide()
                        else modalBottomSheetState.show()
                        if (isFeedbackBottomSheetOpens.value) isFeedbackBottomSheetOpens.value = false
                        if (isReportBottomSheetOpens.value) isReportBottomSheetOpens.value = false
                    }
                },
                modalBottomSheetState = modalBottomSheetState,
                onFeedbackBottomSheetVisibilityChange = remember(isFeedbackBottomSheetOpens) {
                    { isOpen: Boolean -> isFeedbackBottomSheetOpens.value = isOpen }
                },
                isFeedbackBottomSheetOpen = isFeedbackBottomSheetOpens.value
            )
        }
    }
}
