/*
 * Ignores the colour passed in and always returns Color.Transparent.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

import androidx.compose.ui.graphics.Color

object TransparentColorMapperTwo : (Color) -> Color {
    override fun invoke(color: Color): Color {
        return Color.Transparent
    }
}
