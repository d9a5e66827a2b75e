package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraint block for the element placed between the warning title and the subject list.
 *
 * Centers the element horizontally with equal spacing to the title and the subject list.
 *
 * @constructor Creates a new instance of [SubjectListConstraint].
 * @param warningTitle Reference to the [ConstrainedLayoutReference] of the warning title text.
 * @param subjectList Reference to the [ConstrainedLayoutReference] of the subject list container.
 */
internal class SubjectListConstraint(
    private val warningTitle: ConstrainedLayoutReference,
    private val subjectList: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Matching 16dp margins on both vertical links keep the element evenly spaced between
        // title and list; changing one alone shifts it off-center.
        constrainAs.top.linkTo(warningTitle.bottom, margin = 16.dp)
        constrainAs.bottom.linkTo(subjectList.top, margin = 16.dp)
        // Start and end both to the parent center it horizontally.
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
