/*
 * Returns a constraint lambda that centres an element horizontally and places it between the given
 * close button's bottom and the parent's bottom.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

fun belowCloseButtonConstraints(
    closeButton: ConstrainedLayoutReference
) = { constraintSet: ConstrainScope ->
    with(constraintSet) {
        top.linkTo(closeButton.bottom)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
