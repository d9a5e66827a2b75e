/*
 * Wraps a Compose MutableState<Int> as an (Int) -> Unit callback that stores each index it
 * receives.
 */
package apps.sellaro.lms.studentReport.attendanceReports.screen

import androidx.compose.runtime.MutableState

internal class ClickedIndexSetter(
    private val clickedIndex: MutableState<Int>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        clickedIndex.value = index
    }
}
