/*
 * Handles the report sheet's submit callback, which receives the selected option indices and a
 * free-text message. When at least one option is chosen, it sends a feedback event to the view
 * model. That event carries the current question id and the asset id found under "questionReport".
 * In every case it then closes the sheet.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import apps.sellaro.selflearnv21.exercise.exerciseAttempt.presentation.ExerciseAttemptViewModel
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation.ExerciseEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class SubmitReportAction(
    private val exerciseAttemptViewModel: ExerciseAttemptViewModel,
    private val coroutineScope: CoroutineScope,
    private val currentQuestionIdState: MutableState<String>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val isReportBottomSheetOpenState: MutableState<Boolean>
) : (ArrayList<Int>, String) -> Unit {
    override fun invoke(listOfSelectedOptions: ArrayList<Int>, userMessage: String) {
        // With an empty selection nothing is sent, and the sheet still closes below, so submitting
        // with no options chosen works like a cancel.
        if (listOfSelectedOptions.isNotEmpty()) {
            exerciseAttemptViewModel.onEvent(
                ExerciseEvent.SubmitFeedbackOfFlashcardAndQuestion(
                    listOfSelectedOptions,
                    userMessage,
                    currentQuestionIdState.value,
                    exerciseAttemptViewModel.getAssetIdByName(
                        "questionReport"
                    ),
                    false
                )
            )
        }
        // Hide is launched and not awaited, so the flag below turns false before the animation
        // ends.
        coroutineScope.launch { modalBottomSheetState.hide() }
        isReportBottomSheetOpenState.value = false
    }
}
