/*
 * Builds the centred, single-line "OK" button text as a RowScope composable lambda, shared through
 * lambda_12.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * No colour is given, so Text takes the ambient content colour from its enclosing button; maxLines
 * = 1 cuts the text off instead of wrapping in a narrow row.
 */
internal val browseOkButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
      "OK", fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
      fontFamily = appFontFamily, textAlign = TextAlign.Center,
      lineHeight = 17.sp, maxLines = 1
    )
}
