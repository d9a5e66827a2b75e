/*
 * Centres the child within a swapped-size box: a 100 by 20 child is placed at x -40, y 40.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation.util

import androidx.compose.ui.layout.Placeable

internal class RotatedContentPlacement(private val placeable: Placeable) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeable.place(x = -(placeable.width/2-placeable.height/2), y = -(placeable.height/2 - placeable.width /2))
        }
    }
}
