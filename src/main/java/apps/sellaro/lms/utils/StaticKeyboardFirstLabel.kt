/*
 * Draws one character from the keys grid as a 12sp medium-weight grey label in the app font,
 * inside the caller's Row.
 */
package apps.sellaro.lms.utils

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * Shows keys[3][0], the label of the first key in StaticKeyboardRow.
 */
@Composable
internal fun RowScope.StaticKeyboardFirstLabel(
    keys: ArrayList<ArrayList<Char>>
) {
    // keys needs at least four rows, and the fourth row must not be empty, or this lookup throws.
    Text(
        text = keys[3][0].toString(),
        fontSize = 12.sp,
        color = Color(0xFF556575),
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily
    )
}
