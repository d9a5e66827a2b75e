package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraint block for the element placed between the warning icon and the body content.
 *
 * Centers the element horizontally and positions it below the icon and above the body content.
 *
 * @constructor Creates a new instance of [WarningIconConstraint].
 * @param warningIcon Reference to the [ConstrainedLayoutReference] of the warning icon.
 * @param bodyContent Reference to the [ConstrainedLayoutReference] of the body content.
 */
internal class WarningIconConstraint(
    private val warningIcon: ConstrainedLayoutReference,
    private val bodyContent: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Without margins, top linked to the icon bottom and bottom to the body top center the
        // element in the exact gap between them.
        constrainAs.top.linkTo(warningIcon.bottom)
        constrainAs.bottom.linkTo(bodyContent.top)
        // Linking both start and end to the parent centers it horizontally.
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
