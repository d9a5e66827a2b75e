/*
 * Pins an element 27dp below the parent's top and 16dp in from its end; the element's start and
 * bottom are left unlinked.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object SyncSuccessIconConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(parent.top, 27.dp)
            end.linkTo(parent.end, 16.dp)
        }
    }
}
