/*
 * Pins an element to the parent's top edge and links its start and end to both parent sides,
 * leaving the bottom unconstrained.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

import androidx.constraintlayout.compose.ConstrainScope

object ExercisePassedConstraintsFull : (ConstrainScope) -> Unit {
    override fun invoke(passedConstrainScope: ConstrainScope) {
        passedConstrainScope.top.linkTo(passedConstrainScope.parent.top)
        passedConstrainScope.start.linkTo(passedConstrainScope.parent.start)
        passedConstrainScope.end.linkTo(passedConstrainScope.parent.end)
    }

}
