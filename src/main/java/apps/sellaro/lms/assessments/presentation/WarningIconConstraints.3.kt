package apps.sellaro.lms.assessments.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints pinning an element to the top end corner of the parent
 */
private object WarningIconConstraints : (ConstrainScope) -> Unit {
    /**
     * Only top and end are linked, so the element keeps its own size and sits in that corner.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            constrainAs.parent.top,
            margin = 23.dp
        )
        constrainAs.end.linkTo(
            constrainAs.parent.end,
            margin = 22.dp
        )
    }
}
