/*
 * Places a composable 29dp below the parent's top and 16dp above warningTitle, and centers it
 * horizontally. Because both vertical edges are linked, those two anchors together set its
 * vertical position.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class WarningTitleConstraints(
    private val warningTitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            scope.parent.top,
            margin = 29.dp
        )
        scope.bottom.linkTo(
            warningTitle.top,
            margin = 16.dp
        )
        scope.start.linkTo(
            scope.parent.start
        )
        scope.end.linkTo(
            scope.parent.end
        )
    }
}
