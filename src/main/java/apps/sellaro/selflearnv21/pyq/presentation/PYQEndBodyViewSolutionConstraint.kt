/*
 * Anchors an element's bottom 16 dp above the view-solution text reference and centres it
 * horizontally in the parent, so it sits directly over that text.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class PYQEndBodyViewSolutionConstraint(private val viewSolutionText: ConstrainedLayoutReference) {
    operator fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(viewSolutionText.top, 16.dp)
        }
    }
}
