/*
 * Holds a reusable composable lambda that draws one semibold, 18 sp line of text in the app font
 * family.
 */
package apps.sellaro.lms.connectivity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

internal val emptySemiBoldTitle: @Composable () -> Unit = {
    Text(
        "", fontSize = 18.sp, fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily
    )
}
