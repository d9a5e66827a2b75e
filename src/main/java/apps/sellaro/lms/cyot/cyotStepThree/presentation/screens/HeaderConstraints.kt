/*
 * Constraint block that pins an element to the parent's top-end corner, 23 dp down from the top
 * and 22 dp in from the end edge.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object HeaderConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // There are no start or bottom links, so nothing centres the element and it stays in that
        // corner.
        constrainScope.top.linkTo(constrainScope.parent.top, margin = 23.dp)
        constrainScope.end.linkTo(constrainScope.parent.end, margin = 22.dp)
    }
}
