/*
 * Constraint block for a column placed under a title: its top sits 4 dp below the title, its start
 * and bottom are inset from the parent, and its end stops at the start of another reference.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class WellnessTypeColumnConstraints(
    private val textTitle: ConstrainedLayoutReference,
    private val column: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(textTitle.bottom, margin = 4.dp)
        constrainScope.start.linkTo(constrainScope.parent.start, margin = 5.dp)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom, margin = 10.dp)
        constrainScope.end.linkTo(column.start)
    }
}
