/*
 * Constraint block that places an element below subjectList and above the parent's bottom edge,
 * centred horizontally between the parent's start and end.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class SubjectListFooterConstraints(
    private val subjectList: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(subjectList.bottom, margin = 16.dp)
        // Both vertical edges are linked, so the element is centred in the space left after a 16
        // dp gap below the list and 24.22 dp above the parent's bottom.
        constrainScope.bottom.linkTo(constrainScope.parent.bottom, margin = 24.22.dp)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
