/*
 * Constrains a composable to sit directly below the body-content reference and span the parent's
 * start to end. It is also pinned 16 dp above the parent's bottom, for use as a ConstraintLayout
 * constrainAs block.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BodyContentConstraints(
  private val bodyContent: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.top.linkTo(anchor = bodyContent.bottom)
    constrainAs.bottom.linkTo(anchor = constrainAs.parent.bottom, margin = 16.dp)
    constrainAs.start.linkTo(anchor = constrainAs.parent.start)
    constrainAs.end.linkTo(anchor = constrainAs.parent.end)
  }
}
