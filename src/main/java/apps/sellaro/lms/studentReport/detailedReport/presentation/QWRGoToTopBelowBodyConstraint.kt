/*
 * Constraint block for a ConstraintLayout child: top 13dp below the body's bottom, bottom 16dp
 * above the parent's bottom, start and end linked to the parent so it is centred horizontally.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class QWRGoToTopBelowBodyConstraint(private val body: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(body.bottom, margin = 13.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = 16.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
