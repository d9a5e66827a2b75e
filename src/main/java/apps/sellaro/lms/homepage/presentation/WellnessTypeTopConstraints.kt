/*
 * Constraint object that pins an element 2 dp from the parent's top and start, with no end or
 * bottom links.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object WellnessTypeTopConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top, margin = 2.dp)
        constrainScope.start.linkTo(constrainScope.parent.start, margin = 2.dp)
    }
}
