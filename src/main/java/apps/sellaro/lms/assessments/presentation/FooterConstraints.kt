/*
 * Places an element directly below bodyContent and links its bottom, start and end to the parent,
 * with no margins.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class FooterConstraints(
    private val bodyContent: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Because the top is tied to bodyContent and the bottom to the parent, the element sits in
        // the space left under the body.
        with(constrainAs) {
            top.linkTo(bodyContent.bottom)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
