/*
 * A RowScope slot lambda that draws the starts-in label in the app font: semibold, 14sp, with a
 * 17sp line height.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

internal val StartsInCountdownLabel: @Composable RowScope.() -> Unit = {
    Text(
        "STARTS IN 00:07:34",
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        lineHeight = 17.sp
    )
}
