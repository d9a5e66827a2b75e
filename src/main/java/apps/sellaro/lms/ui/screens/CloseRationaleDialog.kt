/*
 * Click callback that hides a dialog by setting its shared visibility state to false.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.MutableState

class CloseRationaleDialog(
    private val openDialog: MutableState<Boolean>
) : (() -> Unit) {
    override fun invoke() {
        openDialog.value = false
    }
}
