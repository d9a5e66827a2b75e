/*
 * Anchors an element to the parent's top edge, with start and end linked to the parent so it
 * centers horizontally.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.constraintlayout.compose.ConstrainScope

internal object ReviseEndHeaderConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
