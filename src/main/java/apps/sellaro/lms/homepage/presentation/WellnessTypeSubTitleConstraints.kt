/*
 * Constraint block for an element placed after the subtitle: its start follows the subtitle's end,
 * its top is 16 dp below the title's top, and it is held against the parent's bottom and end.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class WellnessTypeSubTitleConstraints(
    private val textSubTitle: ConstrainedLayoutReference,
    private val textTitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(textSubTitle.end)
        constrainScope.top.linkTo(textTitle.top, margin = 16.dp)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.end.linkTo(constrainScope.parent.end, margin = 1.dp)
    }
}
