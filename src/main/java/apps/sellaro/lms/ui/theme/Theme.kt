/*
 * Wraps content in MaterialTheme with the app's colors, typography and shapes, so composables
 * below ILTheme read these values through MaterialTheme.
 */
package apps.sellaro.lms.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

private val DarkColorPalette = darkColors(
    primary = Purple200,
    primaryVariant = Purple700,
    secondary = Teal200
)

/**
 * Only these four slots are set; every other slot keeps the lightColors defaults.
 */
private val LightColorPalette = lightColors(
    primary = Purple500,
    primaryVariant = Purple700,
    secondary = Teal200,
    error = Red500
)

// The light palette is always used, whatever darkTheme says
@Composable
fun ILTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // Here Shapes resolves to the top-level value from Shape.kt, not the Material class of the
    // same name.
    MaterialTheme(
        colors = LightColorPalette,
        typography = appTypography,
        shapes = Shapes,
        content = content
    )
}
