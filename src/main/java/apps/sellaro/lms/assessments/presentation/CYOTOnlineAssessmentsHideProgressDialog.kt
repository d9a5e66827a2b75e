/*
 * Holds a function object that hides a progress dialog by setting the shared showProgressDialog
 * state to false.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

private class CYOTOnlineAssessmentsHideProgressDialog(
    private val showProgressDialog: MutableState<Boolean>
): Function0<Unit> {
    override fun invoke() {
        showProgressDialog.value = false
    }
}
