/*
 * Turns a mutable state into an (Int) -> Unit callback, where each call overwrites the stored
 * clicked index.
 */
package apps.sellaro.lms.studentReport.attendanceReports.screen

import androidx.compose.runtime.MutableState

internal class ClickedIndexSetter(private val clickedIndex: MutableState<Int>) : (Int) -> Unit {
    override fun invoke(clickedIndex: Int) {
        this.clickedIndex.value = clickedIndex
    }
}
