/*
 * Places an element 16 dp below the gif reference and centres it horizontally; with no bottom
 * link, only that top link sets its vertical position.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class PYQEndBodyGifConstraint(private val gif: ConstrainedLayoutReference) {
    operator fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(gif.bottom, 16.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
