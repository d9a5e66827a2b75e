/*
 * Flips whether the date field is open, so calling it twice restores the original state.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.runtime.MutableState

class ToggleDateFieldAction(
    private val dateTextFieldSelected: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dateTextFieldSelected.value = !dateTextFieldSelected.value
    }
}
