package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.ui.graphics.Color

/**
 * Stateless singleton, so this one instance can be passed wherever a (Color) -> Color is expected.
 */
internal object TransparentColorMapper : (Color) -> Color {
    /**
     * Maps any given color to `Color.Transparent`.
     */
    override fun invoke(color: Color): Color = Color.Transparent
}
