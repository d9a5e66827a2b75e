/*
 * Builds a ConstraintLayout constraint block that places an element between the warning icon and
 * the body content.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

fun betweenWarningIconAndBodyConstraints(
    warningIcon: ConstrainedLayoutReference,
    bodyContent: ConstrainedLayoutReference
) = { constraintSet: ConstrainScope ->
    with(constraintSet) {
        // Linking both top and bottom centres the element vertically in that gap.
        top.linkTo(warningIcon.bottom)
        bottom.linkTo(bodyContent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
