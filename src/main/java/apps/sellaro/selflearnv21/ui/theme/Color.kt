package apps.sellaro.selflearnv21.ui.theme

import androidx.compose.ui.graphics.Color

/** Status bar colour of the screens opened from the Learn tab. */
val learnThemeColor = Color(0xFFEDF4FF)

val ButtonSolid = Color(0xFF0A7AFF)

val UI2 = Color(0xFFF4F6F9)

val textColor = Color(0xFF1E2A36)
