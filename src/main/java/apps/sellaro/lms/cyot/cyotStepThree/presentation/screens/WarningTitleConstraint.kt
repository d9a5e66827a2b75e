package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraint block for the element placed above the warning title.
 *
 * Centers the element horizontally between the parent top and the warning title.
 *
 * @constructor Creates a new instance of [WarningTitleConstraint].
 * @param warningTitle Reference to the [ConstrainedLayoutReference] of the warning title.
 */
internal class WarningTitleConstraint(
    private val warningTitle: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 29.dp)
        // With top and bottom both linked, the element is centered vertically between parent top
        // plus 29dp and the title top minus 16dp.
        constrainAs.bottom.linkTo(warningTitle.top, margin = 16.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
