/*
 * Applies constraints that center an element horizontally within its parent and place its bottom
 * edge above a given bottom button reference.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ExercisePassedBottomButtonConstraints(
  private val bottomButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(passedConstrainScope: ConstrainScope) {
        passedConstrainScope.start.linkTo(passedConstrainScope.parent.start)
        passedConstrainScope.end.linkTo(passedConstrainScope.parent.end)
        // The 29 dp margin keeps a gap between this element's bottom and the button's top.
        passedConstrainScope.bottom.linkTo(bottomButton.top, 29.dp)
    }

}
