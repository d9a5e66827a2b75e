/*
 * A composable value for the "Write to us" title, semibold 18sp in the app font, usable directly
 * as a title slot.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

internal val WriteToUsTitle: @Composable () -> Unit = {
    Text(
        text = "Write to us",
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily
    )
}
