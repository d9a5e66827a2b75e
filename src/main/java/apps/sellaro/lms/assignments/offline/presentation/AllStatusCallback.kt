/*
 * Handles the all-statuses checkbox by writing its new value into itself and all three per-status
 * checkboxes, so they toggle together.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.runtime.MutableState

class AllStatusCallback(
    private val allStatusSelected: MutableState<Boolean>,
    private val completedCb: MutableState<Boolean>,
    private val missedCb: MutableState<Boolean>,
    private val pendingCb: MutableState<Boolean>,
    private val selectedHwStatusList: ArrayList<String>
) : (Boolean)->Unit
{
    override fun invoke(isCbSelected: Boolean) {
        allStatusSelected.value = isCbSelected
        completedCb.value = isCbSelected
        missedCb.value = isCbSelected
        pendingCb.value = isCbSelected
        // Only selecting empties the shared status list; unselecting leaves it as it was.
        if (isCbSelected) selectedHwStatusList.clear()
    }
}
