/*
 * Constraint block that puts an element in the space between warningIcon's bottom and
 * bodyContent's top, with no margins.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class WarningIconBodyConstraints(
    private val warningIcon: ConstrainedLayoutReference,
    private val bodyContent: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(warningIcon.bottom)
        constrainScope.bottom.linkTo(bodyContent.top)
        // Linking both start and end to the parent centres the element across the parent's full
        // width.
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
