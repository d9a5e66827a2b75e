/*
 * Returns a constraint lambda that centres an element horizontally, 29dp below the parent's top
 * and 16dp above the given warning title's top.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

fun aboveWarningTitleConstraints(
    warningTitle: ConstrainedLayoutReference
) = { constraintSet: ConstrainScope ->
    with(constraintSet) {
        top.linkTo(parent.top, margin = 29.dp)
        bottom.linkTo(warningTitle.top, margin = 16.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
