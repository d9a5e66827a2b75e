/*
 * Supplies a composable lambda for a lazy list header: a white Column holding a "REPORT ANALYSIS"
 * title between two spacers. Only the top two corners are rounded by 8.dp, so the bottom edge of
 * the white background stays square.
 */
package apps.sellaro.lms.studentReport.academicReports.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * The lambda has LazyItemScope as its receiver, so it can only be invoked inside a lazy list item
 * block such as item { }.
 */
@Suppress("FunctionName")
@JvmSynthetic
internal fun apps_sellaro_lms_studentReport_academicReports_screen_AcademicReportHeaderItem(): @Composable LazyItemScope.() -> Unit =
    {
        androidx.compose.foundation.layout.Column(
            modifier = Modifier
                .background(
                    color = Color.White,
                    shape = androidx.compose.foundation.shape.RoundedCornerShape(
                        topStart = 8.dp,
                        topEnd = 8.dp
                    )
                )
        ) {
            // The 16.dp of space above the title matches the 16.dp horizontal inset given to the
            // text.
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(height = 16.dp))
            // Padding comes before fillMaxWidth, so the text fills the Column's width minus 16.dp
            // on each side, and TextAlign.Left keeps it against the left inset.
            androidx.compose.material.Text(
                text = "REPORT ANALYSIS",
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                color = Color(color = 0xFF263643),
                fontSize = 14.sp,
                fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Left
            )
            // This spacer extends the white background 12.dp below the title before the next list
            // item starts.
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(height = 12.dp))
        }
    }
