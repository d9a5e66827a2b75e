/*
 * A single stateless constraint block that links the top, start, end and bottom of a composable to
 * the matching parent edges with no margin, anchoring it on both axes.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

import androidx.constraintlayout.compose.ConstrainScope

object FillParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
