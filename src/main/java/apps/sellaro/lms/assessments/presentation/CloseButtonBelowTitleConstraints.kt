/*
 * Returns a constraint lambda that centres an element horizontally in the gap below the warning
 * title and above the close button, with a 16dp margin on each side.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

fun closeButtonBelowTitleConstraints(
    warningTitle: ConstrainedLayoutReference,
    closeButton: ConstrainedLayoutReference
) = { constraintSet: ConstrainScope ->
    with(constraintSet) {
        top.linkTo(warningTitle.bottom, margin = 16.dp)
        bottom.linkTo(closeButton.top, margin = 16.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
