/*
 * Constraint block for a ConstraintLayout constrainAs call. It pins an element to the parent's
 * top, start and bottom with fixed margins and ends it 18 dp before the given column.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class FriendsPracticeTextConstraints(
    private val column:ConstrainedLayoutReference
):Lambda<Unit>(1),Function1<ConstrainScope,Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top, margin = 26.dp)
            start.linkTo(parent.start, margin = 16.dp)
            bottom.linkTo(parent.bottom, margin = 9.dp)
            // Ending at the column's start keeps this element's end from running past that column.
            end.linkTo(
                column.start,
                margin = 18.dp
            )

        }
    }

}
