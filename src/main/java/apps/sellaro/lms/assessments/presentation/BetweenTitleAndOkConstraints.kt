package apps.sellaro.lms.assessments.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints for the element placed between the title and the OK button
 * @param warningTitle(ConstrainedLayoutReference) - Title reference
 * @param okButton(ConstrainedLayoutReference) - Ok button reference
 */
private class BetweenTitleAndOkConstraints(
    private val warningTitle: ConstrainedLayoutReference,
    private val okButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Each edge keeps a 16dp gap, so the element is centred in what is left: a 100dp gap
        // leaves 68dp.
        constrainAs.top.linkTo(warningTitle.bottom, margin = 16.dp)
        constrainAs.bottom.linkTo(okButton.top, margin = 16.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
