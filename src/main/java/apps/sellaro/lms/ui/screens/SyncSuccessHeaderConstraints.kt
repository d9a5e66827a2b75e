/*
 * Positions a header 8dp below the parent's top and 16dp above warningTitle's top, with start and
 * end linked to the parent so it is centred horizontally.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SyncSuccessHeaderConstraints(
    private val warningTitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(parent.top, 8.dp)
            bottom.linkTo(warningTitle.top, 16.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
