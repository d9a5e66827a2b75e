/*
 * Places a child between the warning title's bottom and the body sub-content's top, with a 16dp
 * gap on each side, and centers it horizontally in the parent.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BodySubContentConstraint(
    private val warningTitle: ConstrainedLayoutReference,
    private val bodySubContent: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // Both top and bottom are linked, so ConstraintLayout centers the child in the space
            // left after the two 16dp margins.
            top.linkTo(warningTitle.bottom, margin = 16.dp)
            bottom.linkTo(bodySubContent.top, margin = 16.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
