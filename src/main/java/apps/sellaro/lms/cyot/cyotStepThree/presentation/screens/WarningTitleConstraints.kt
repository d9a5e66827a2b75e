/*
 * Constraint block that places an element above warningTitle. Its top sits 29 dp below the
 * parent's top and its bottom 16 dp above warningTitle's top.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class WarningTitleConstraints(
    private val warningTitle: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top, margin = 29.dp)
        constrainScope.bottom.linkTo(warningTitle.top, margin = 16.dp)
        // Linking both start and end to the parent centres the element horizontally.
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
