/*
 * Supplies a constraint block for a ConstraintLayout child that places it vertically between two
 * sibling references and spans the parent horizontally. An instance is passed wherever a
 * (ConstrainScope) -> Unit lambda is expected.
 */
package apps.sellaro.lms.offlineTestAttempt

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BodyContentConstraints(
    private val bodyContent: ConstrainedLayoutReference,
    private val bottomText: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Linking both top and bottom centers the child in the gap between the two references when
        // it is shorter than that gap.
        constrainScope.top.linkTo(bodyContent.bottom)
        constrainScope.bottom.linkTo(bottomText.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
