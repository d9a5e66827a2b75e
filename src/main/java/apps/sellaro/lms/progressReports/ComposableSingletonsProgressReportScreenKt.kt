/*
 * Holds the progress report screen's fixed UI pieces as composable lambdas. Each is built once,
 * when the object is first used, so every caller reuses the same instance. None of them takes
 * parameters, so all text, sizes and colours are fixed here.
 */
package apps.sellaro.lms.progressReports

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

internal object ComposableSingletonsProgressReportScreenKt {
    val progressReportTitle: @Composable () -> Unit = {
        Text(
            text = "Progress Report",
            fontSize = 16.sp,

            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
    }

    val progressReportBackIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = "Menu"
        )
    }

    /**
     * Has a RowScope receiver, so it can only be called as row content. The text and the arrow are
     * drawn side by side in the same colour.
     */
    val progressViewResultsLabel: @Composable RowScope.() -> Unit = {
        Text(text = "VIEW RESULTS", color = Color(0xFF1E2A36), fontSize = 12.sp, fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
        Icon(
            painter = painterResource(R.drawable.ic_sharp_arrow_right),
            contentDescription = "Right icon",
            tint = Color(0xFF1E2A36)
        )
    }
}
