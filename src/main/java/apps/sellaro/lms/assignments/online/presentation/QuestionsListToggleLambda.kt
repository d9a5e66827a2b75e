/*
 * Flips the shared flag that chooses whether questions show as a list, directly on each call
 * without a coroutine.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.runtime.MutableState

internal class QuestionsListToggleLambda(
    private val questionsDisplayAsList: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        questionsDisplayAsList.value =
            !questionsDisplayAsList.value
    }
}
