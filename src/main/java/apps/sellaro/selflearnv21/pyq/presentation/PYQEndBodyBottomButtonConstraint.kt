/*
 * Centres an element horizontally in its parent and pins its bottom 24 dp above the parent's
 * bottom edge.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

 internal fun PYQEndBodyBottomButtonConstraint(scope: ConstrainScope) {
    scope.apply {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom, 24.dp)
    }
}
