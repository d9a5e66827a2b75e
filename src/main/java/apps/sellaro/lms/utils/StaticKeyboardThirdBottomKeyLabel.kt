/*
 * Composable label that renders keys[3][2] in the shared fixed grey, 12 sp, medium-weight style.
 * StaticKeyboardThirdBottomKeyClick sends this character only while its captured input is null,
 * empty or blank.
 */
package apps.sellaro.lms.utils

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily
import java.util.ArrayList

private class StaticKeyboardThirdBottomKeyLabel(
    private val keys: ArrayList<ArrayList<Char>>
) {
    @Composable
    operator fun invoke(keyRowScope: RowScope) {
        // Needs a fourth row in keys with at least three entries, or composition throws
        // IndexOutOfBoundsException.
        Text(
            text = keys[3][2].toString(),
            color = Color(0xFF556575),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily
        )
    }
}
