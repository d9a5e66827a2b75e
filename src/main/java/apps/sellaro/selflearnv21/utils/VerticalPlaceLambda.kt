/*
 * Offsets the measured content on each axis by half the difference between its width and height,
 * centring it inside the swapped layout; for example, width 200 and height 50 give x = -75 and y =
 * 75.
 */
package apps.sellaro.selflearnv21.utils

import androidx.compose.ui.layout.Placeable

internal class VerticalPlaceLambda(
    private val placeable: Placeable,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeable.place(
                x = -(placeable.width / 2 - placeable.height / 2),
                y = -(placeable.height / 2 - placeable.width / 2),
                zIndex = 0f
            )
        }
    }
}
