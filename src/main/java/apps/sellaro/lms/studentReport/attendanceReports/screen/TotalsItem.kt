/*
 * Holds four attendance totals as ready-made strings and draws them with AttendanceCard when the
 * object is invoked inside a lazy list item.
 */
package apps.sellaro.lms.studentReport.attendanceReports.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class TotalsItem(
    private val totalPresent: String,
    private val totalAbsent: String,
    private val totalHalfDay: String,
    private val totalHolidays: String,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The strings pass through unchanged, so any number formatting must happen before this
        // object is built.
        AttendanceCard(
            totalPresent = totalPresent,
            totalAbsent = totalAbsent,
            totalHalfDay = totalHalfDay,
            totalHoliday = totalHolidays
        )
    }
}
