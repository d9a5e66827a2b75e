/*
 * Builds the composable content for a key whose label is taken from a nested key grid, coloured
 * white while its pressed state is true.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.ui.theme.appFontFamily

/**
 * The grid needs at least four rows, and the fourth row at least three characters; keys[3][2] is
 * read each time the lambda composes, so a shorter grid throws IndexOutOfBoundsException then.
 */
private fun slashKeyText(
    keys: ArrayList<ArrayList<Char>>,
    isSlashPressed: State<Boolean>
): @Composable RowScope.() -> Unit = {
    Text(
        text = keys[3][2].toString(),
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily,
        color = if (isSlashPressed.value) Color.White else Color(0xFF556575)
    )
}
