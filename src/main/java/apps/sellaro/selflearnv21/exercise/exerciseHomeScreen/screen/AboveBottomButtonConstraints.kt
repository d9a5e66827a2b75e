/*
 * Positions a composable centred horizontally between the parent's start and end edges, with its
 * bottom edge held 29 dp above the top of the given bottom button reference.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AboveBottomButtonConstraints(
    private val bottomButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.bottom.linkTo(bottomButton.top, 29.dp)
    }
}
