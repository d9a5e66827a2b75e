/*
 * Flips the date field's open flag on each call, with the same effect as the plain toggle action.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.runtime.MutableState

class ToggleDateFieldFromMenuAction(
    private val dateTextFieldSelected: MutableState<Boolean>,
): ()->Unit{
    override fun invoke() {
        dateTextFieldSelected.value = !dateTextFieldSelected.value
    }
}
