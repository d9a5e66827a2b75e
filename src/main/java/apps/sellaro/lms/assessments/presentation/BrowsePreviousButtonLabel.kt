package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * Stored as lambda_3; it matches cyotPreviousButtonLabel exactly, so change both
 * together.
 */
internal val browsePreviousButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = "PREVIOUS", color = Color(0xFF1E2A36), fontSize = 14.sp,
      fontWeight = FontWeight.Medium, fontFamily = appFontFamily
    )
}
