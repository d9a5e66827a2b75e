package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins the top to the parent's top and spans the parent's width, leaving the bottom unconstrained.
 */
object ExercisePassedConstraintsFull : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(it.parent.top)
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
    }

}
