/*
 * Fixed column heading, callable only in a ColumnScope: semibold 12sp, app font, 15sp line height,
 * one dark colour.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.ui.theme.appFontFamily

@Composable
fun ColumnScope.PerformanceColumnTitle() {
    // With no modifier the Text wraps its content, so centring acts only if the title breaks over
    // lines.
    Text(
        text = "Performance (#)",
        color = Color(0xFF263643),
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        lineHeight = 15.sp,
        textAlign = TextAlign.Center
    )
}
