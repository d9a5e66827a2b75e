/*
 * Holds fixed composable lambdas for the score screen's back icon, button labels and comment
 * placeholder. Each is stored once on an object, so callers reuse the same lambda on every
 * composition instead of building a new one. The lambdas with a RowScope receiver fit content
 * parameters that take that receiver, such as Material's Button.
 */
package apps.sellaro.lms.assignments.score.presentation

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

// Shared composable lambdas used by the score screen.
object ComposableSingletonsScoreScreenKt {
  /**
   * The content description is the text that accessibility services read out, and the icon is
   * loaded from a drawable resource during composition.
   */
  internal val scoreBackArrowIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.ic_arrow_back),
    	contentDescription = "Back"
    )
  }

  internal val viewDetailedReportButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = "VIEW DETAILED REPORT",
    	color = Color.White,
    	fontSize = 14.sp,
      fontWeight = FontWeight.SemiBold,
    	fontFamily = appFontFamily
    )
  }

  internal val viewQuestionWiseAnalysisButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = "VIEW QUESTION WISE ANALYSIS",
    	color = Color(4280166966),
    	fontSize = 14.sp,
      fontWeight = FontWeight.Medium,
    	fontFamily = appFontFamily
    )
  }

  internal val commentFieldPlaceholder: @Composable () -> Unit = {
    Text(
      text = "Add your comments here...",
    	color = Color(4283786613),
      fontSize = 12.sp,
    	fontFamily = appFontFamily,
      fontWeight = FontWeight.Medium
    )
  }

  /**
   * No color is set here, so the text takes the content color supplied by its surrounding
   * composition, unlike the two other labels, which fix their own.
   */
  internal val submitFeedbackButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = "SUBMIT",
    	fontSize = 14.sp,
    	fontFamily = appFontFamily,
      fontWeight = FontWeight.SemiBold
    )
  }
}
