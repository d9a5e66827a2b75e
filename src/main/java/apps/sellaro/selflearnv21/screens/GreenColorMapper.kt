/*
 * Returns Color.Green for every input color, ignoring the argument.
 */
package apps.sellaro.selflearnv21.screens

import androidx.compose.ui.graphics.Color

object GreenColorMapper : Function1<Color, Color> {
    override fun invoke(ignoredColor: Color): Color {
        return Color.Green
    }
}
