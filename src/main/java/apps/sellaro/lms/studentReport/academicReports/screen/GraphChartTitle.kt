/*
 * Produces a ColumnScope composable lambda that renders the "Performance (#)" chart title in
 * appFontFamily, semibold, at 12.sp with a 15.sp line height.
 */
package apps.sellaro.lms.studentReport.academicReports.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * The Text has no modifier and wraps its content, so TextAlign.Center shows only when the title
 * breaks onto several lines and is centred against its widest line.
 */
@Suppress("FunctionName")
@JvmSynthetic
internal fun apps_sellaro_lms_studentReport_academicReports_screen_GraphChartTitle(): @Composable ColumnScope.() -> Unit =
    {
        Text(
                text = "Performance (#)",
                color = Color(color = 0xFF263643),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 15.sp
                )
    }
