/*
 * Flips the shared list-display flag on each call, so calls alternate it between true and false.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.MutableState

class ToggleQuestionsDisplay(private val questionsDisplayAsList: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        questionsDisplayAsList.value = !questionsDisplayAsList.value
    }

}
