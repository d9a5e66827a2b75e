package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraint block anchoring a composable to the top-end of its parent.
 *
 * @constructor Creates a new instance of [TopEndConstraint].
 */
internal object TopEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Fixed 23dp top and 22dp end margins; with no start or bottom link, the element stays
        // pinned to the top-end corner.
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 23.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 22.dp)
    }
}
