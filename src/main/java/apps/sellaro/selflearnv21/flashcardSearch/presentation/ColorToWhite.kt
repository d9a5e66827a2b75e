/*
 * Colour mapping function that ignores its input and always returns white.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

import androidx.compose.ui.graphics.Color

internal class ColorToWhite : (Color) -> Color {
    override fun invoke(color: Color): Color = Color.White
}
