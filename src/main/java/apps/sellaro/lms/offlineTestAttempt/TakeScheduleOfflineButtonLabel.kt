/*
 * Defines a file-private "TAKE TEST WITHOUT INTERNET" label for a button's row content, in 14sp
 * semibold centred text on one line.
 */
package apps.sellaro.lms.offlineTestAttempt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * Matches takeTestOfflineButtonLabel in text and in every style value; each is private to its own
 * file, so neither can reuse the other.
 */
private val takeScheduleOfflineButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "TAKE TEST WITHOUT INTERNET",
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = 17.sp,
        maxLines = 1
    )
}
