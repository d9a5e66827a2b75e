/*
 * Supplies the previous-step label for a row-scoped slot, styled exactly like the next label so
 * the two match.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.presentation.screens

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
 * A single ellipsized line keeps the label from wrapping; a 21sp line height over 17sp text leaves
 * 4sp of leading.
 */
internal val PreviousLabelLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = "Previous",
        fontWeight = FontWeight.SemiBold,
        fontSize = 17.sp,
        letterSpacing = 0.08.em,
        textAlign = TextAlign.Center,
        lineHeight = 21.sp,
        fontFamily = appFontFamily,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
