/*
 * A constraint lambda that pins an element to the parent's top-end corner, inset 23dp from the top
 * and 22dp from the end.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

val topEndConstraints = { constraintSet: ConstrainScope ->
    with(constraintSet) {
        top.linkTo(parent.top, 23.dp)
        end.linkTo(parent.end, 22.dp)
    }
}
