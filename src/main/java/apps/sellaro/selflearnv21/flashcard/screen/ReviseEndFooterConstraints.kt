/*
 * Anchors an element to the parent's bottom edge, with start and end linked to the parent so it
 * centers horizontally.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.constraintlayout.compose.ConstrainScope

internal object ReviseEndFooterConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
