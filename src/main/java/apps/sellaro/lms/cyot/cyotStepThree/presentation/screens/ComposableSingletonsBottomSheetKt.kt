/*
 * Holds two composable label lambdas that share one text style: semibold app font at 14sp, 0.08em
 * letter spacing, 17sp line height, centered, and cut to one line with an ellipsis. Both are
 * RowScope extensions, so they can only be passed where a Row-based content slot is expected, such
 * as a button's content.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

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
 * Keeping the lambdas as vals of an object means each is built once and every caller shares the
 * same instance.
 */
object `ComposableSingletons$BottomSheetKt` {
  // Label of the confirm button in the bottom sheet
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    Text(
      text = "YES, CREATE NOW",
      fontSize = 14.sp,
      fontWeight = FontWeight.SemiBold,
      fontFamily = appFontFamily,
      letterSpacing = 0.08.em,
      textAlign = TextAlign.Center,
      lineHeight = 17.sp,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1
    )
  }

  // Label of the button that goes back to edit the parameters
  internal val lambda_2: @Composable RowScope.() -> Unit = {
    Text(
      text = "CHANGE PARAMETERS",
      fontSize = 14.sp,
      fontWeight = FontWeight.SemiBold,
      fontFamily = appFontFamily,
      letterSpacing = 0.08.em,
      textAlign = TextAlign.Center,
      lineHeight = 17.sp,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1
    )
  }
}
