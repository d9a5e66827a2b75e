/*
 * Pins an element to its parent's top-end corner, 23 dp below the top and 22 dp in from the end.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object CloseButtonConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top, margin = 23.dp)
            end.linkTo(parent.end, margin = 22.dp)
        }
    }
}
