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
fun RowScope.ViewQuestionWiseAnalysisLabel() {
    // Same typography as ViewDetailedReportLabel; only the text and the dark colour differ. A
    // 17.sp line height over 14.sp text gives about 1.2 spacing.
    Text(
        text = "VIEW QUESTION WISE ANALYSIS",
        color = Color(0xFF1E2A36),
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        letterSpacing = 0.04.em,
        lineHeight = 17.sp,
        textAlign = TextAlign.Center
    )
}
