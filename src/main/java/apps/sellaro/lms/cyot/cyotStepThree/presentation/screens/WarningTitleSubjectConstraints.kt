/*
 * Constraint block that places an element between warningTitle and subjectList, keeping a 16 dp
 * gap on each side.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class WarningTitleSubjectConstraints(
    private val warningTitle: ConstrainedLayoutReference,
    private val subjectList: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(warningTitle.bottom, margin = 16.dp)
        constrainScope.bottom.linkTo(subjectList.top, margin = 16.dp)
        // Linking both start and end to the parent centres the element horizontally, while the two
        // vertical links centre it in the space between the two gaps.
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
