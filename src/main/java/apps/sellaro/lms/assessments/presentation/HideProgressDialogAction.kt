/*
 * Closes the progress dialog by setting the shared showProgressDialog flag to false when invoked.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState

internal class HideProgressDialogAction(
  private val showProgressDialog: MutableState<Boolean>,
) : Function0<Unit> {
  override operator fun invoke() {
    showProgressDialog.value = false
  }
}
