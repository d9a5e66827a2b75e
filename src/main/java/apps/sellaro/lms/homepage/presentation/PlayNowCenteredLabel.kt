/*
 * Draws a centred "PLAY NOW" caption as RowScope content for a button or other Row. It sets size,
 * weight and line height; the colour comes from the surrounding content colour.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * Unlike PlayNowLabel, this one sets no letter spacing or line limit, so a narrow row can wrap it.
 */
internal val PlayNowCenteredLabel: @Composable RowScope.() -> Unit = {
	Text(
		text = "PLAY NOW",
		fontSize = 14.0.sp,
		fontWeight = FontWeight.SemiBold,
		fontFamily = appFontFamily,
		textAlign = TextAlign.Center,
		lineHeight = 17.0.sp,
	)
}
