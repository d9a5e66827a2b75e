/*
 * Maps every input color to Color.Green and ignores its argument.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.ui.graphics.Color

object GreenColorTransform : (Color) -> Color {
    override fun invoke(color: Color): Color {
        return Color.Green
    }
}
