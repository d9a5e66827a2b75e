/*
 * Dismisses the rationale dialog and also sets doNotShowRationale to true, recording that the user
 * declined further rationale.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.MutableState

class DismissCallRationale(
    private val openDialog: MutableState<Boolean>,
    private val doNotShowRationale: MutableState<Boolean>
) : (() -> Unit) {
    override fun invoke() {
        openDialog.value = false
        doNotShowRationale.value = true
    }
}
