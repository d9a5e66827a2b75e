/*
 * Constrains an element to sit between warningIcon's bottom and bodyContent's top, spanning the
 * parent horizontally.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class WarningBodyConstraints(
    private val warningIcon: ConstrainedLayoutReference,
    private val bodyContent: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // With both vertical ends linked and no margins, the element is centred in the gap between
        // the two references.
        with(constrainAs) {
            top.linkTo(warningIcon.bottom)
            bottom.linkTo(bodyContent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
