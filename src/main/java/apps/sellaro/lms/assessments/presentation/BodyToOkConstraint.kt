/*
 * Places a child between the body content's bottom and the OK button's top, with 16dp gaps on both
 * sides, and centers it horizontally in the parent, for use with constrainAs.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BodyToOkConstraint(
    private val bodyContent: ConstrainedLayoutReference,
    private val okButton: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(bodyContent.bottom, margin = 16.dp)
            bottom.linkTo(okButton.top, margin = 16.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
