/*
 * Supplies a constraint block that places a child below a title reference and above a button
 * reference, keeping a 40 dp gap to each, and spans the parent horizontally.
 */
package apps.sellaro.lms.offlineTestAttempt

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TitleAndButtonConstraints(
    private val warningTitle: ConstrainedLayoutReference,
    private val okButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Because both vertical links are set, the child is centered in the space that remains
        // after the two 40 dp margins.
        constrainScope.top.linkTo(warningTitle.bottom, margin = 40.dp)
        constrainScope.bottom.linkTo(okButton.top, margin = 40.dp)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
