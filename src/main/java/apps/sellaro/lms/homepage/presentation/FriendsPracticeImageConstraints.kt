/*
 * Constraint block that can be passed to a ConstraintLayout constrainAs call, because it
 * implements (ConstrainScope) -> Unit; it places an element just after the given image.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class FriendsPracticeImageConstraints(
    private val image:ConstrainedLayoutReference
):Lambda<Unit>(1), Function1<ConstrainScope,Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(image.end)
            // Linking both top and bottom to the parent centers the element vertically.
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end, margin = 21.dp)

        }
    }

}
