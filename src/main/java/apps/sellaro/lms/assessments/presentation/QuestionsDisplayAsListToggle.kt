/*
 * Flips a shared list-display flag on each call, so it can be used as any () -> Unit callback.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState

class QuestionsDisplayAsListToggle(private val questionsDisplayAsList: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        questionsDisplayAsList.value = !questionsDisplayAsList.value
    }

}
