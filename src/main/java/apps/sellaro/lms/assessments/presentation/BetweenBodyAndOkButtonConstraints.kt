/*
 * Returns a constraint lambda that spans the parent horizontally and runs vertically from the body
 * content's bottom to the OK button's bottom, not its top.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

fun betweenBodyAndOkButtonConstraints(
    bodyContent: ConstrainedLayoutReference,
    okButton: ConstrainedLayoutReference
) = { constraintSet: ConstrainScope ->
    with(constraintSet) {
        top.linkTo(bodyContent.bottom)
        bottom.linkTo(okButton.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
