/*
 * A single stateless constraint block that centres a composable horizontally in the parent and
 * pins its bottom 60 dp above the parent's bottom edge.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object BottomMarginConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom, 60.dp)
    }
}
