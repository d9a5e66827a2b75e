/*
 * No-argument callback that hides the modal sheet in a coroutine launched on the given scope,
 * since hide suspends; invoke returns at once.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideReportBottomSheet(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }
}
