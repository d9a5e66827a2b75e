/*
 * Centers an element horizontally within its parent and anchors its bottom edge to the parent's
 * bottom edge.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ExercisePassedBottomMarginConstraints : (ConstrainScope) -> Unit {
    override fun invoke(passedConstrainScope: ConstrainScope) {
        passedConstrainScope.start.linkTo(passedConstrainScope.parent.start)
        passedConstrainScope.end.linkTo(passedConstrainScope.parent.end)
        // A 50 dp margin lifts the element above the parent's bottom.
        passedConstrainScope.bottom.linkTo(passedConstrainScope.parent.bottom, 50.dp)
    }

}
