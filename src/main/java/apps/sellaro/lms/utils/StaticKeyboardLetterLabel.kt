/*
 * Draws one small label showing the character at keys[3][2], set in the app font with a fixed
 * color, size and medium weight.
 */
package apps.sellaro.lms.utils

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

internal class StaticKeyboardLetterLabel(
    private val keys: ArrayList<ArrayList<Char>>
) {
    @Composable
    operator fun invoke(keyRowScope: RowScope) {
        // keys must hold at least four rows, and row 3 at least three characters, or this index
        // throws while composing.
        Text(
            keys[3][2].toString(), color = Color(4283786613),
            fontSize = 12.sp, fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily
        )
    }
}
