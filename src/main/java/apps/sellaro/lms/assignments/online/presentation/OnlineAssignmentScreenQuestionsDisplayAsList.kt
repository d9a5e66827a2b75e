/*
 * Builds a new mutable Compose flag set to false on each call and never reuses one.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object OnlineAssignmentScreenQuestionsDisplayAsList : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
