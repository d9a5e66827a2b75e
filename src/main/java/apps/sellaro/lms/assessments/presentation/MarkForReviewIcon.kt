/*
 * Draws the mark-for-review drawable inside an AnimatedVisibilityScope. Because invoke is a member
 * extension and not an operator, callers need both this object and that scope in scope and must
 * call invoke() by name.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import apps.sellaro.lms.R

internal object MarkForReviewIcon {
  @Composable
  public fun AnimatedVisibilityScope.invoke() {
    Image(
      painter = painterResource(id = R.drawable.ic_mark_for_review),
      contentDescription = "mark",
    )
  }
}
