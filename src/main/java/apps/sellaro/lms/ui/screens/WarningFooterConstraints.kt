/*
 * Constraints that place an element below the body content and above the parent's bottom edge,
 * centred horizontally.
 */
package apps.sellaro.lms.ui.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class WarningFooterConstraints(
    private val bodyContent: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        // With no margins, the element centres vertically between the body's bottom and the
        // parent's bottom.
        constrainScope.top.linkTo(bodyContent.bottom)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
