package apps.sellaro.lms.assessments.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints for the element placed below the body content
 * @param bodyContent(ConstrainedLayoutReference) - Body reference
 */
private class BelowBodyConstraints(private val bodyContent: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Linking to both the body bottom and the parent bottom centres the element in whatever
        // space remains below the body.
        constrainAs.top.linkTo(bodyContent.bottom)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
