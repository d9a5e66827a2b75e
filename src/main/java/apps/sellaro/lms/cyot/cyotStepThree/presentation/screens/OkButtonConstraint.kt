package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraint block for the element placed between the body content and the OK button.
 *
 * Centers the element horizontally within the parent.
 *
 * @constructor Creates a new instance of [OkButtonConstraint].
 * @param bodyContent Reference to the [ConstrainedLayoutReference] of the body content.
 * @param okButton Reference to the [ConstrainedLayoutReference] of the OK button.
 */
internal class OkButtonConstraint(
    private val bodyContent: ConstrainedLayoutReference,
    private val okButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // No margins: the element is centered vertically in the exact gap between the body bottom
        // and the button top.
        constrainAs.top.linkTo(bodyContent.bottom)
        constrainAs.bottom.linkTo(okButton.top)
        // Start and end both to the parent center it horizontally.
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
