/*
 * Renders the OK button label as one centred, semibold line of text in the app font family.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

internal object OkButtonLabel {
  @Composable
  public fun RowScope.invoke() {
    Text(
      text = "OK",
      fontWeight = FontWeight.SemiBold,
      textAlign = TextAlign.Center,
      fontFamily = appFontFamily,
      fontSize = 14.sp,
      lineHeight = 17.sp,
      maxLines = 1,
    )
  }
}
