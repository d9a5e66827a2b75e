package apps.sellaro.selflearnv21.myLibrary.screen

import androidx.compose.ui.graphics.Color

/** The named colours the library screen reads; the values are the self-learn screens' own. */
class ExtendedColors(
    val ericBlack: Color,
    val lightGray: Color,
    val pureWhite: Color,
    val ericBlue: Color
)

object ExtendedTheme {
    val color = ExtendedColors(
        ericBlack = Color(0xFF14142B),
        lightGray = Color(0xFF6E7191),
        pureWhite = Color(0xFFFFFFFF),
        ericBlue = Color(0xFF3C8DCB)
    )
}
