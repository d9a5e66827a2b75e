/*
 * Places an element between the parent's top edge (29dp gap) and a given title (16dp gap), centred
 * horizontally; instances serve as a ConstrainScope lambda.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints for the element placed above the warning title
 * @param warningTitle(ConstrainedLayoutReference) - Title reference
 */
private class WarningTitleConstraints(private val warningTitle: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            constrainAs.parent.top,
            margin = 29.dp
        )
        // With both top and bottom linked, vertical placement depends on the title's position as
        // well as the parent.
        constrainAs.bottom.linkTo(
            warningTitle.top,
            margin = 16.dp
        )
        // Linking both sides to the parent centres the element horizontally.
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
