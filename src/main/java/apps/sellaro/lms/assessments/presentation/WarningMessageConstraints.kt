/*
 * Places an element between warningTitle and okButton, with a 16 dp gap on each side, and links
 * its start and end to the parent so it is centred horizontally.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class WarningMessageConstraints(
    private val warningTitle: ConstrainedLayoutReference,
    private val okButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(warningTitle.bottom, margin = 16.dp)
            bottom.linkTo(okButton.top, margin = 16.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
