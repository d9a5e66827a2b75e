/*
 * Centers a child horizontally in the parent and vertically between the body content's bottom and
 * the bottom text's top, with no margins, for use as a constrainAs block.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BottomTextConstraint(
    private val bodyContent: ConstrainedLayoutReference,
    private val bottomText: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(bodyContent.bottom)
            bottom.linkTo(bottomText.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
