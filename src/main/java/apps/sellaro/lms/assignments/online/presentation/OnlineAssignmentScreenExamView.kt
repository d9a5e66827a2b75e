/*
 * Creates a new Compose Boolean state that starts as true, and each call returns an independent
 * holder.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object OnlineAssignmentScreenExamView : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
