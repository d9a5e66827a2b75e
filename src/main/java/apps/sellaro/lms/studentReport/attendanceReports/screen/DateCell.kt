/*
 * Renders an integer date as 11sp black text in the app font, drawn from inside a row's content.
 */
package apps.sellaro.lms.studentReport.attendanceReports.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * Date number shown inside an attendance day button.
 */
private class DateCell(val date: Int) {
  /**
   * Because this is a RowScope extension operator, callers write `cell()` inside a Row's content
   * lambda. The body never uses the row scope itself.
   */
  @Composable
  operator fun RowScope.invoke() {
    Text(
      text = date.toString(),
      color = Color.Black,
      fontSize = 11.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = appFontFamily
    )
  }
}
