/*
 * Builds a click callback that launches a coroutine on the given scope, records the tapped
 * calendar as the selected one, and then opens a modal bottom sheet.
 */
package apps.sellaro.lms.studentReport.attendanceReports.screen

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowSheetAction(
    private val scope: CoroutineScope,
    private val selectedCalendar: MutableState<Calendar>,
    private val item: Calendar,
    private val modalBottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // This is set before show() suspends, so the sheet content already sees the new
            // calendar as it appears.
            selectedCalendar.value = item
            modalBottomSheetState.show()
        }
    }
}
