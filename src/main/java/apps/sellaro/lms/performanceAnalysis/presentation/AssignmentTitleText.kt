/*
 * Draws an assignment title in the app font at 18sp, semibold, in a fixed dark color.
 */
package apps.sellaro.lms.performanceAnalysis.presentation

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

@Composable
internal inline fun AssignmentTitleText(text: String) {
    // A title longer than two lines is cut after the second line and ends with an ellipsis.
    Text(
        text = text,
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        color = Color(0XFF263643),
        fontFamily = appFontFamily,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis
    )
}
