/*
 * Wraps content in a Material 3 theme whose colour scheme uses ButtonSolid as primary, white for
 * background and surface, and textColor on both. Only bodyLarge gets appFontFamily; every other
 * text style keeps the Material default.
 */
package apps.sellaro.selflearnv21.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

private val LightColorScheme = lightColorScheme(
    primary = ButtonSolid,
    background = Color.White,
    surface = Color.White,
    onBackground = textColor,
    onSurface = textColor
)

/** The self-learn module's theme: light colours, the module font for body text. */
@Composable
fun SelfLearn_v21Theme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = LightColorScheme,
        typography = Typography(bodyLarge = TextStyle(fontFamily = appFontFamily)),
        content = content
    )
}
