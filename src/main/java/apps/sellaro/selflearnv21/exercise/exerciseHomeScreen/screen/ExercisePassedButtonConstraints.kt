package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ExercisePassedButtonConstraints : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
        // Anchors 20dp above the parent's bottom, centred between the parent's start and end.
        it.bottom.linkTo(it.parent.bottom, 20.dp)
    }

}
