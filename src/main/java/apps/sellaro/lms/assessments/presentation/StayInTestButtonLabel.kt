/*
 * Renders the "No, Stay In Test" button label, styled exactly like the OK and submit labels in
 * this package.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

internal object StayInTestButtonLabel {
  @Composable
  public fun RowScope.invoke() {
    Text(
      text = "No, Stay In Test",
      fontWeight = FontWeight.SemiBold,
      textAlign = TextAlign.Center,
      fontFamily = appFontFamily,
      fontSize = 14.sp,
      lineHeight = 17.sp,
      maxLines = 1,
    )
  }
}
