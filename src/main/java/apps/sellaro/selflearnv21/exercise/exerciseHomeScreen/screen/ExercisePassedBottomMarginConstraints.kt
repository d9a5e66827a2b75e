package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ExercisePassedBottomMarginConstraints : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
        // Keeps a 50dp gap above the parent's bottom, and the top stays unconstrained.
        it.bottom.linkTo(it.parent.bottom, 50.dp)
    }

}
