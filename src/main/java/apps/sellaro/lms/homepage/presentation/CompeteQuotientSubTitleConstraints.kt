/*
 * Builds a constraint block that starts the element at the subtitle's end and stretches it to the
 * parent's bottom and to its end, less 1 dp.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CompeteQuotientSubTitleConstraints(
    private val textSubTitle: ConstrainedLayoutReference,
    private val textTitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainedScope: ConstrainScope) {
        constrainedScope.let {
            it.start.linkTo(textSubTitle.end)
            // The 16 dp offset is measured from the title's top edge, not its bottom.
            it.top.linkTo(textTitle.top, 16.dp)
            it.bottom.linkTo(it.parent.bottom)
            it.end.linkTo(it.parent.end,1.dp)
        }
    }
}
