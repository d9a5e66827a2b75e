package apps.sellaro.lms.ui.screens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * The operator invoke lets callers write SettingsTitle() as a composable call on one
 * shared, stateless instance.
 */
internal object SettingsTitle {
    @Composable
    operator fun invoke() = Text(
        text = "Settings",
        color = Color(0xFF263643),
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily
    )
}
