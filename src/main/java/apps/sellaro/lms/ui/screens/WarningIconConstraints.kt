/*
 * Pins an element to the parent's top-end corner, 23 dp from the top and 22 dp from the end.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object WarningIconConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top, 23.dp)
        constrainScope.end.linkTo(constrainScope.parent.end, 22.dp)
    }
}
