/*
 * Shows a day-of-month number as small, normal-weight text in the app font. The text is white when
 * the date is the current one and black otherwise, and it is drawn by invoking the object inside a
 * row scope.
 */
package apps.sellaro.lms.studentReport.attendanceReports.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.ui.theme.appFontFamily

@Suppress("Unused")
private class DateLabel(private val date: Int, private val isCurrentDate: Boolean) {
    @Composable
    operator fun invoke(scope: RowScope) = Text(
        text = date.toString(),
        color = if (!isCurrentDate) Color.Black else Color.White,
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = appFontFamily
    )
}
