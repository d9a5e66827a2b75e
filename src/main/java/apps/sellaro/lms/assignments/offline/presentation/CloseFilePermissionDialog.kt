/*
 * Click handler that hides the file permission dialog by setting its open state to false.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.runtime.MutableState

class CloseFilePermissionDialog(
    private val openDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openDialog.value = false
    }
}
