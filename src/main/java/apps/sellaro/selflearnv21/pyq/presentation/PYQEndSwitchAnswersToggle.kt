/*
 * Keeps the local checked state and the shared state's marked-answer switch in step by writing the
 * same value to the local state first, then the shared one.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.compose.runtime.MutableState

class PYQEndSwitchAnswersToggle(
    private val state: PreviousQuestionsState,
    private val isChecked: MutableState<Boolean>,
    ) {
    operator fun invoke(isAnswerStatus:Boolean){
        isChecked.value = isAnswerStatus
        state.switchPreviouslyMarkedAnswerFun(isAnswerStatus)
    }
}
