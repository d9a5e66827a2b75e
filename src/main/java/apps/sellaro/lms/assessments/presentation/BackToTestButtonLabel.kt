/*
 * Defines the "BACK TO TEST" text as a RowScope composable lambda, the shape of a Material Button
 * content slot; lambda_15 keeps a shared instance of it.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * Same colour value as both PREVIOUS labels, but SemiBold rather than their Medium weight.
 */
internal val backToTestButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = "BACK TO TEST", color = Color(0xFF1E2A36), fontSize = 14.sp,
      fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily
    )
}
