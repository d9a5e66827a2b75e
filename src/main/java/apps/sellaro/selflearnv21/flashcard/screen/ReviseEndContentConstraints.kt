/*
 * Places an element vertically between the header's bottom and the footer's top, with start and
 * end linked to the parent's edges.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ReviseEndContentConstraints(
    private val header: ConstrainedLayoutReference,
    private val footer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Because both vertical links point at sibling references, the element's position follows
        // the header and footer if their sizes change.
        constrainAs.top.linkTo(header.bottom)
        constrainAs.bottom.linkTo(footer.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
