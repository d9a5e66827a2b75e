/*
 * Constrains a composable to sit vertically between the bottom of warningIcon and the top of
 * bodyContent while spanning the parent's start and end, for use wherever a ConstrainScope lambda
 * is accepted.
 */
package apps.sellaro.lms.ui.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SyncSuccessBodyConstraints(
    private val warningIcon: ConstrainedLayoutReference,
    private val bodyContent: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(warningIcon.bottom)
            bottom.linkTo(bodyContent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
