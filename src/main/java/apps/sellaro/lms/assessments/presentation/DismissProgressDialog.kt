/*
 * Callback object that hides the progress dialog by clearing its shared visibility flag when
 * invoked.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState

class DismissProgressDialog(val showProgressDialog: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showProgressDialog.value = false // dismisses the progress dialog
    }
}
