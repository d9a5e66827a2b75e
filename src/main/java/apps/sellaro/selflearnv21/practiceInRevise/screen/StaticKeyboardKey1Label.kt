/*
 * Displays the character at row 3, column 1 of keys as a styled Compose text caption within a row.
 * The lookup runs on each composition and throws IndexOutOfBoundsException if keys lacks a fourth
 * row or that row has fewer than two entries.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.ui.theme.appFontFamily

internal class StaticKeyboardKey1Label(private val keys: ArrayList<ArrayList<Char>>) : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            keys[3][1].toString(),
            color = Color(0xFF556575),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily
        )
    }
}
