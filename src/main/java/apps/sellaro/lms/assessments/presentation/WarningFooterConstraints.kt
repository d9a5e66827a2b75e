/*
 * Anchors a composable below bodyContent and above the parent's bottom, centered horizontally,
 * with no margins. The instance serves as a ConstrainScope lambda, so only bodyContent has to be
 * supplied.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class WarningFooterConstraints(
    private val bodyContent: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            bodyContent.bottom
        )
        scope.bottom.linkTo(
            scope.parent.bottom
        )
        scope.start.linkTo(
            scope.parent.start
        )
        scope.end.linkTo(
            scope.parent.end
        )
    }
}
