/*
 * Creates a new Compose Boolean state starting at false, and every call returns a separate holder.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object OnlineAssignmentScreenPauseClicked : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
