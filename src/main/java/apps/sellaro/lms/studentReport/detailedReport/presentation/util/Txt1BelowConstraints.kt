/*
 * Places the second text directly under the first text and 24 dp above the parent's bottom, with
 * 16 dp side margins, making it the last item in the card's column.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation.util

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class Txt1BelowConstraints(
    private val txt1: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope){
            top.linkTo(txt1.bottom)
            bottom.linkTo(parent.bottom, margin = 24.dp)
            start.linkTo(parent.start,margin = 16.dp)
            end.linkTo(parent.end,margin = 16.dp)
        }
    }
}
