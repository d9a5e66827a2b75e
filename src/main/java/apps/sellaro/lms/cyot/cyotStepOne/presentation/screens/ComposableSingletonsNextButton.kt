/*
 * Defines the one-line "Next" label as a RowScope composable lambda, so it can be passed as
 * content to a row-based slot.
 */
package apps.sellaro.lms.cyot.cyotStepOne.presentation.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * Color.Unspecified lets the text take the surrounding content color, and 0.08.em at 17.sp gives
 * about 1.36sp of letter spacing.
 */
val nextButtonLabel: @Composable (RowScope.() -> Unit) = { Text(
    text = "Next",
    color = Color.Unspecified,
    fontSize = 17.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = appFontFamily,
    letterSpacing = 0.08.em,
    textAlign = TextAlign.Center,
    lineHeight = 21.sp,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
) }
