/*
 * Builds a ConstraintLayout constraint block, passed around as a function value, that puts an
 * element 4 dp below the title, inset from the parent's start and bottom, and ending at the
 * column's start.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CompeteQuotientColumnConstraints(
    private val textTitle: ConstrainedLayoutReference,
    private val column: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainedScope: ConstrainScope) {
        constrainedScope.let {
            it.top.linkTo(textTitle.bottom, 4.dp)
            it.start.linkTo(it.parent.start, 5.dp)
            it.bottom.linkTo(it.parent.bottom, 10.dp)
            // No margin, so this element's end meets the column's start directly.
            it.end.linkTo(column.start)
        }
    }
}
