/*
 * Places the first text: its top sits on the image's bottom, it keeps a 16 dp gap above the second
 * text, and it has 16 dp margins on both sides of the parent.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation.util

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ImgTxt2Constraints(
    private val img: ConstrainedLayoutReference,
    private val txt2:ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope){
            top.linkTo(img.bottom)
            bottom.linkTo(txt2.top, margin = 16.dp)
            start.linkTo(parent.start,margin  = 16.dp)
            end.linkTo(parent.end,margin  = 16.dp)
        }
    }
}
