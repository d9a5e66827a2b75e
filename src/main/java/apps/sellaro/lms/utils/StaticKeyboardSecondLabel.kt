/*
 * Shows keys[3][1] as the second key's label in 12.sp medium text with the app font; composing it
 * throws if keys lacks a fourth row holding at least two characters.
 */
package apps.sellaro.lms.utils

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

@Composable
internal fun RowScope.StaticKeyboardKeyLabel(
    keys: ArrayList<ArrayList<Char>>
) {
    Text(
        text = keys[3][1].toString(),
        fontSize = 12.sp,
        color = Color(0xFF556575),
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily
    )
}
