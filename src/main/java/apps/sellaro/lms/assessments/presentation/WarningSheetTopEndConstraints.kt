/*
 * Pins a composable 23dp below the parent's top and 22dp in from its end. Its start and bottom
 * edges stay unconstrained.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object WarningSheetTopEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            scope.parent.top,
            margin = 23.dp
        )
        scope.end.linkTo(
            scope.parent.end,
            margin = 22.dp
        )
    }
}
