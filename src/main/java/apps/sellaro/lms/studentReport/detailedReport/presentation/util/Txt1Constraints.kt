/*
 * Places the image 25 dp below the parent's top and 18.4 dp above the first text, centred between
 * the parent's edges with no side margin. As a Function1, it is passed directly to constrainAs.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation.util

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class Txt1Constraints(
    private val txt1: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope){
            top.linkTo(parent.top,margin = 25.dp)
            bottom.linkTo(txt1.top, margin = 18.4.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
