/*
 * Places an element 29 dp below the parent's top and keeps its bottom 16 dp above warningTitle,
 * linking start and end to the parent.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class WarningIconConstraints(
    private val warningTitle: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top, margin = 29.dp)
            // Linking the bottom to warningTitle's top ties the element's vertical position to the
            // title's.
            bottom.linkTo(warningTitle.top, margin = 16.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
