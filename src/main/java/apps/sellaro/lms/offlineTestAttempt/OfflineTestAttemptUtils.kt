package apps.sellaro.lms.offlineTestAttempt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * No color is given, so the label takes the enclosing content color. It stays on one line and is
 * clipped on overflow.
 */
private val lambda1: @Composable RowScope.() -> Unit = {
    Text(
        text = "CLOSE",
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = 17.sp,
        maxLines = 1
    )
}

/**
 * Same style as the CLOSE label, so both labels share size, weight and line height.
 */
private val lambda2: @Composable RowScope.() -> Unit = {
    Text(
        text = "RE-LOGIN",
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = 17.sp,
        maxLines = 1
    )
}
