/*
 * Supplies a constraint block that places a child below an icon reference and above a body
 * reference, with its horizontal links tied to the parent's edges.
 */
package apps.sellaro.lms.offlineTestAttempt

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class WarningIconConstraints(
    private val warningIcon: ConstrainedLayoutReference,
    private val bodyContent: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // The vertical links have no margins, so the child fills or centers in the exact gap
        // between icon and body.
        constrainScope.top.linkTo(warningIcon.bottom)
        constrainScope.bottom.linkTo(bodyContent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
