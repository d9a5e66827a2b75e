/*
 * Click handler that hides the permission dialog and also records in doNotShowRationale that the
 * rationale was dismissed.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.runtime.MutableState

class DismissFilePermissionRationale(
    private val openDialog: MutableState<Boolean>,
    private val doNotShowRationale: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openDialog.value = false
        doNotShowRationale.value = true
    }
}
