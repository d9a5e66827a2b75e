/*
 * Each invocation flips whether the questions are shown as a list or not.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState

class ToggleQuestionsDisplay(
    private val questionsDisplayAsList: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        questionsDisplayAsList.value = questionsDisplayAsList.value.not()
    }
}
