/*
 * Positions an element vertically between the chapter-name reference's bottom and the bottom
 * button's top, and centres it horizontally in the parent.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

 class PYQEndBodyContentConstraint(
    private val chapterNameConstrain: ConstrainedLayoutReference,
    private val bottomButton: ConstrainedLayoutReference,
) {
     /**
      * Both references must come from the same ConstraintLayout that owns this scope.
      */
     operator fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(chapterNameConstrain.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(bottomButton.top)
        }
    }
}
