/*
 * Singleton that pins a child to the parent's top-end corner, 27dp down from the top and 16dp in
 * from the end edge.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object TitleIconConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top, margin = 27.dp)
            end.linkTo(parent.end, margin = 16.dp)
        }
    }
}
