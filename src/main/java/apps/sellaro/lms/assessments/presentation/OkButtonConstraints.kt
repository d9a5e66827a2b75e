/*
 * Places a composable in a ConstraintLayout between warningTitle and okButton, with a 16dp gap
 * above and below, and centers it horizontally in the parent. An instance is passed wherever a
 * ConstrainScope lambda is expected.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class OkButtonConstraints(
    private val warningTitle: ConstrainedLayoutReference,
    private val okButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            anchor = warningTitle.bottom,
            margin = 16.dp
        )
        scope.bottom.linkTo(
            okButton.top,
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
