/*
 * Centers an element horizontally within its parent and ties its bottom edge to the parent's
 * bottom.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ExercisePassedButtonConstraints : (ConstrainScope) -> Unit {
    override fun invoke(passedConstrainScope: ConstrainScope) {
        passedConstrainScope.start.linkTo(passedConstrainScope.parent.start)
        passedConstrainScope.end.linkTo(passedConstrainScope.parent.end)
        // The 20 dp margin sets how far above the parent's bottom it sits.
        passedConstrainScope.bottom.linkTo(passedConstrainScope.parent.bottom, 20.dp)
    }

}
