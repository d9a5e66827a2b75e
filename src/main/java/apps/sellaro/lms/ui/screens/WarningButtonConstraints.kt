/*
 * Constraints that place an element below the warning title and above the OK button, with a 16 dp
 * gap on each side, centred horizontally.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class WarningButtonConstraints(
    private val warningTitle: ConstrainedLayoutReference,
    private val okButton: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        // Both vertical links are set, so the element centres in the space left after the margins.
        // For example, a 100 dp gap leaves 68 dp to centre in.
        constrainScope.top.linkTo(warningTitle.bottom, 16.dp)
        constrainScope.bottom.linkTo(okButton.top, 16.dp)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
