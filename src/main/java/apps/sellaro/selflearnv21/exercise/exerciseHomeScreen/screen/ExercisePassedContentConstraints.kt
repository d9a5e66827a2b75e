package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Sits between accuracyCard's bottom and content's top. With both vertical edges linked, a smaller
 * element is centred in that gap.
 */
class ExercisePassedContentConstraints(
  private val accuracyCard: ConstrainedLayoutReference,
  private val content: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(accuracyCard.bottom)
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
        it.bottom.linkTo(content.top)
    }

}
