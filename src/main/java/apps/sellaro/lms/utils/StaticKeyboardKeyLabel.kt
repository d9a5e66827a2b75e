/*
 * Composable label that renders keys[i][j] as text in a fixed grey, 12 sp, medium-weight app font.
 * A click handler built from the same keys, i and j sends this same character.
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

private class StaticKeyboardKeyLabel(
    private val keys: ArrayList<ArrayList<Char>>,
    private val i: Int,
    private val j: Int
) {
    @Composable
    operator fun invoke(keyRowScope: RowScope) {
        // i and j are read on every composition, and values outside the lists throw
        // IndexOutOfBoundsException during rendering.
        Text(
            text = keys[i][j].toString(),
            color = Color(0xFF556575),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily
        )
    }
}
