/*
 * Fixed upper-case label in white, semibold 14sp with a 17sp line height, callable only from a
 * RowScope such as a button's content.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.ui.theme.appFontFamily

@Composable
fun RowScope.ViewDetailedReportLabel() {
    // Letter spacing in em scales with font size: 0.04em at 14sp adds about 0.56sp per letter.
    Text(
        text = "VIEW DETAILED REPORT",
        color = Color.White,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        letterSpacing = 0.04.em,
        lineHeight = 17.sp,
        textAlign = TextAlign.Center
    )
}
