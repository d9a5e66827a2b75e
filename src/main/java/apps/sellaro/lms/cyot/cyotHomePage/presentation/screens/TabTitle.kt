/*
 * Shows one tab's title in a fixed size, weight and app font. The color is read from a State, so
 * the text recomposes each frame while the tab's color animation runs.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

internal class TabTitle(
    private val contentColor: State<Color>,
    private val title: String
) {
    @Composable
    operator fun invoke() {
        Text(
            text = title,
            color = contentColor.value,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily
        )
    }
}
