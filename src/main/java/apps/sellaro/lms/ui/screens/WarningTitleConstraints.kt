/*
 * Constraints that place an element 29 dp below the parent's top and 16 dp above the reference
 * named warningTitle, centred horizontally.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class WarningTitleConstraints(
    private val warningTitle: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top, 29.dp)
        // With both vertical links set, the element centres in whatever space remains after the 29
        // dp and 16 dp margins.
        constrainScope.bottom.linkTo(warningTitle.top, 16.dp)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
