package apps.sellaro.lms.offlineTestAttempt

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
 * Private to this file. At 17sp, .08.em adds 1.36sp between characters,
 * and text longer than one line ends in an ellipsis.
 */
private val goBackButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "GO BACK",
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        letterSpacing = .08.em,
        textAlign = TextAlign.Center,
        lineHeight = 21.sp,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}
