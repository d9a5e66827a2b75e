package apps.sellaro.lms.cyot.createTestNow.presentation.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.ui.theme.appFontFamily

// Button content showing the single-line "TRY AGAIN" label
internal val tryAgainButtonLabel: @Composable ((RowScope.() -> Unit)) = {
    Text(
        text = "TRY AGAIN",
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        letterSpacing = 0.08.em,
        textAlign = TextAlign.Center,
        lineHeight = 21.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
