/*
 * Holds composable lambdas for the step-three screen: a header for a lazy list and two 17sp labels
 * with matching style. The header is a LazyItemScope extension, so it is passed as item content of
 * a lazy list. Its spacer uses heightIn(min), so the gap above StepOneTitle is at least 27.65dp
 * but may grow if constraints allow. The labels are RowScope extensions for Row-based content
 * slots.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * As object vals, these lambdas are created once and shared by every caller, not rebuilt on each
 * use.
 */
object ComposableSingletonsCYOTStepThreeKt {
  // Header item of the step list: top spacing followed by the title
  internal val stepThreeListHeader: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.heightIn(min = 27.65.dp))
    StepOneTitle()
  }

  /**
   * With maxLines = 1 and Ellipsis, a label too wide for its row is cut with "…" rather than
   * wrapped, so it never takes more than one 21sp line.
   */
  internal val stepThreePreviousLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = "Previous",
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

  /**
   * Styled the same as stepThreePreviousLabel. Change both together, or the two labels will no
   * longer match.
   */
  internal val stepThreeCreateLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = "Create",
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
}
