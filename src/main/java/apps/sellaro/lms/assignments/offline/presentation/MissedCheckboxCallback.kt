/*
 * Handles the missed-status checkbox: any change clears the all-statuses flag before storing the
 * new value.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.runtime.MutableState

class MissedCheckboxCallback(
    private val allStatusSelected: MutableState<Boolean>,
    private val missedCb: MutableState<Boolean>
) : (Boolean)->Unit
{
    override fun invoke(isCbSelected: Boolean) {
        if (allStatusSelected.value)allStatusSelected.value = false
        missedCb.value = isCbSelected
    }
}
