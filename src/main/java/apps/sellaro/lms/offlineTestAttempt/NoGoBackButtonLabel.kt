/*
 * Defines the public "NO, GO BACK" label used as button row content: 14sp semibold, centred, one
 * line, in the app font.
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
 * Unlike the other label vals in this package, it is not private, so
 * LogoutWarningForDownloadedTest can call it from another file.
 */
val noGoBackButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "NO, GO BACK",
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = 17.sp,
        maxLines = 1
    )
}
