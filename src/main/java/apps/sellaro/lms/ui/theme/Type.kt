/*
 * The app's font family (Montserrat) and the Material typography built on it, read by ILTheme and
 * by composables that set fontFamily directly.
 */
package apps.sellaro.lms.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import apps.sellaro.lms.R

val appFontFamily = FontFamily(
    Font(R.font.montserrat_regular, FontWeight.Normal),
    Font(R.font.montserrat_medium, FontWeight.Medium),
    Font(R.font.montserrat_semibold, FontWeight.SemiBold),
    Font(R.font.montserrat_semibold, FontWeight.Bold)
)

@get:JvmName("getAppFontFamilyAlias")
val AppFontFamily = appFontFamily

@JvmName("appFontFamilyOf")
fun getAppFontFamily(): FontFamily = appFontFamily

val appTypography = Typography(defaultFontFamily = appFontFamily)
