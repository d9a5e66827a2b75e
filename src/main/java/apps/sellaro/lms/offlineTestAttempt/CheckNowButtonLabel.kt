/*
 * Defines a file-private label for a button's row content: the words "Check now" in white, 14sp,
 * semibold, in the app font.
 */
package apps.sellaro.lms.offlineTestAttempt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * It is typed as a RowScope extension, so it can be passed straight to a Button's content slot.
 */
private val checkNowButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Check now",
        color = Color.White,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily
    )
}
