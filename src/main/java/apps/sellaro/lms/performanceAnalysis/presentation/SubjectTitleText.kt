package apps.sellaro.lms.performanceAnalysis.presentation

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * A composable function that displays the subject item title
 * in a text layout.
 *
 * @param text A String value representing the title of the subject item.
 * */
@Composable
internal inline fun SubjectTitleText(text: String) {
    // Unlike AssignmentTitleText, this sets no maxLines or overflow, so long subject titles wrap
    // over as many lines as they need.
    Text(
        text = text,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily,
        color = Color(0XFF556575)
    )
}
