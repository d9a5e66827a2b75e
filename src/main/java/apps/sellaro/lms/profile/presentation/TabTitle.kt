/*
 * Shows one tab label in the app font at 14sp semibold. No color is set, so it takes the
 * surrounding content color, such as the Tab's selected or unselected tint.
 */
package apps.sellaro.lms.profile.presentation

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

@Composable
fun TabTitle(title: String) {
    Text(
        text = title,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily
    )
}
