/*
 * Constraint block for a ConstraintLayout child: its top is 20dp below the parent's top, its
 * bottom 8dp above the body's top, and its start and end link to the parent, centring it
 * horizontally.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class QWRGoToTopAboveBodyConstraint(private val body: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 20.dp)
        constrainAs.bottom.linkTo(body.top, margin = 8.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
