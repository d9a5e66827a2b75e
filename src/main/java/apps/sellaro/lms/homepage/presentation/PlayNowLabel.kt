/*
 * Draws a one-line, left-aligned "PLAY NOW" caption as RowScope content for a button row. Its
 * colour comes from the surrounding content colour.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * maxLines = 1 with Visible overflow keeps the text on one line and lets it draw past its bounds
 * instead of clipping. 0.08em at 14sp adds about 1.1sp between letters.
 */
internal val PlayNowLabel: @Composable RowScope.() -> Unit = {
	Text(
		text = "PLAY NOW",
		fontSize = 14.0.sp,
		fontWeight = FontWeight.SemiBold,
		fontFamily = appFontFamily,
		letterSpacing = 0.08.em,
		textAlign = TextAlign.Left,
		lineHeight = 17.0.sp,
		overflow = TextOverflow.Visible,
		maxLines = 1,
	)
}
