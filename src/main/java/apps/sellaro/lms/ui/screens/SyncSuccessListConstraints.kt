/*
 * Places an element between warningTitle and lazyColumn, with a 16dp gap on each side, and links
 * its start and end to the parent. Because both top and bottom are linked, ConstraintLayout
 * centres it between the two anchors.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SyncSuccessListConstraints(
    private val warningTitle: ConstrainedLayoutReference,
    private val lazyColumn: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(warningTitle.bottom, 16.dp)
            bottom.linkTo(lazyColumn.top, 16.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
