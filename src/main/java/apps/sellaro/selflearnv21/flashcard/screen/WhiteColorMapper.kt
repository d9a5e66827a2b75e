/*
 * Maps any color to white, ignoring its input.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.ui.graphics.Color

object WhiteColorMapper : Function1<Color, Color> {
    override fun invoke(color: Color): Color {
        return Color.White
    }
}
