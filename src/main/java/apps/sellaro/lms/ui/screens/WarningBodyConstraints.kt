/*
 * Constraints that place an element between the warning icon and the body content, centred
 * horizontally in the parent.
 */
package apps.sellaro.lms.ui.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class WarningBodyConstraints(
    private val warningIcon: ConstrainedLayoutReference,
    private val bodyContent: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        // Top and bottom are linked with no margin, so the element is centred vertically between
        // the icon's bottom and the body's top.
        constrainScope.top.linkTo(warningIcon.bottom)
        constrainScope.bottom.linkTo(bodyContent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
