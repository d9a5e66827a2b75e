/*
 * Centers a Compose ConstraintLayout child horizontally in its parent and vertically between the
 * warning icon's bottom and the body content's top, with no margins, as a reusable constrainAs
 * block.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BodyContentConstraint(
    private val warningIcon: ConstrainedLayoutReference,
    private val bodyContent: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(warningIcon.bottom)
            bottom.linkTo(bodyContent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
