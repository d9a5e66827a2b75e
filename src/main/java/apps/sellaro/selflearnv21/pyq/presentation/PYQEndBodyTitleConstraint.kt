/*
 * Pins an element 16 dp below the parent's top edge and centres it horizontally.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

 internal fun PYQEndBodyTitleConstraint(scope: ConstrainScope) {
    scope.apply {
        top.linkTo(parent.top, 16.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
