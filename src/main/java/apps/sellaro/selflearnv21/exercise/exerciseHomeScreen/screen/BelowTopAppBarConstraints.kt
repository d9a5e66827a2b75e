/*
 * Places a composable 8 dp below the top app bar reference and links its start and end to the
 * parent, centring it horizontally across the parent's width.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowTopAppBarConstraints(
    private val topAppBar: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(topAppBar.bottom, 8.dp)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
