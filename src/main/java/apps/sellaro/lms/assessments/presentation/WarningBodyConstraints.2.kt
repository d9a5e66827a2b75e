/*
 * Fills the vertical space between the bottom of warningIcon and the top of bodyContent, with no
 * margins, and centers the composable horizontally between the parent's edges. An instance serves
 * as a ConstrainScope lambda.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class WarningBodyConstraints(
    private val warningIcon: ConstrainedLayoutReference,
    private val bodyContent: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            warningIcon.bottom
        )
        scope.bottom.linkTo(
            bodyContent.top
        )
        scope.start.linkTo(
            scope.parent.start
        )
        scope.end.linkTo(
            scope.parent.end
        )
    }
}
