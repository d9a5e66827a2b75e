package apps.sellaro.lms.assessments.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints for the element placed between the warning icon and the body content
 * @param warningIcon(ConstrainedLayoutReference) - warning icon reference
 * @param bodyContent(ConstrainedLayoutReference) - Body content reference
 */
private class BetweenIconAndBodyConstraints(
    private val warningIcon: ConstrainedLayoutReference,
    private val bodyContent: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // With no margins, the element is centred vertically in the whole gap from the icon's
        // bottom to the body's top, and horizontally in the parent.
        constrainAs.top.linkTo(warningIcon.bottom)
        constrainAs.bottom.linkTo(bodyContent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
