/*
 * Draws a one-line "START LEARNING" caption as RowScope content, sharing the size, weight and
 * spacing of the other home button labels. The colour comes from the enclosing content colour.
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
 * The text never wraps: maxLines = 1 keeps one line, and Visible overflow lets it extend past a
 * narrow row instead of being cut.
 */
internal val StartLearningLabel: @Composable RowScope.() -> Unit = {
	Text(
		text = "START LEARNING",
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
