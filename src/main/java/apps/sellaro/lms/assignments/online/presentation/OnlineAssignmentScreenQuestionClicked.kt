/*
 * Produces a fresh Compose Boolean state set to false, with no sharing between calls.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object OnlineAssignmentScreenQuestionClicked : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
