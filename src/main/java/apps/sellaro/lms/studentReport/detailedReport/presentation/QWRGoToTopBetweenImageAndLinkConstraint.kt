/*
 * Constraint block that links a child's top to the image's bottom and its bottom to the link's top
 * with no margins, so it is centred between them, with 22dp start and 23dp end insets from the
 * parent.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class QWRGoToTopBetweenImageAndLinkConstraint(
    private val image: ConstrainedLayoutReference,
    private val link: ConstrainedLayoutReference
): Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(image.bottom)
        constrainAs.bottom.linkTo(link.top)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 22.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 23.dp)
    }
}
