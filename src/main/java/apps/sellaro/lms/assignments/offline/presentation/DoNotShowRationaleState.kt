/*
 * Factory for a boolean Compose state that starts false; each call returns a new, unshared holder.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object DoNotShowRationaleState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
