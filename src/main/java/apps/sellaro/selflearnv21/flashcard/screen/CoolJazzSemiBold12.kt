package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.ui.theme.appFontFamily

/** The 12 sp semi-bold counter text of the flashcard bottom bar. */
val CoolJazzSemiBold12 = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.SemiBold, fontSize = 12.sp)
