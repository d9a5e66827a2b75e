/*
 * Places an element vertically between the bottom of accuracyCard and the top of content, with
 * start and end tied to the parent so it centers horizontally.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ExercisePassedContentConstraints(
  private val accuracyCard: ConstrainedLayoutReference,
  private val content: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(passedConstrainScope: ConstrainScope) {
        passedConstrainScope.top.linkTo(accuracyCard.bottom)
        passedConstrainScope.start.linkTo(passedConstrainScope.parent.start)
        passedConstrainScope.end.linkTo(passedConstrainScope.parent.end)
        // With both top and bottom linked, the element sits in the gap between the two references
        // at the default vertical bias.
        passedConstrainScope.bottom.linkTo(content.top)
    }

}
